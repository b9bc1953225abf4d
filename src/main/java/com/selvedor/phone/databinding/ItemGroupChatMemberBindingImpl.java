/*
 * Fills one group-chat member row from an IMUserBean: the rounded image view receives the bean's
 * icon and the text view its nick name. setData and invalidateAll set bits in mDirtyFlags under a
 * lock and then ask for a rebind; executeBindings later copies and clears those bits and writes
 * the views only when bit 0x1 (data) or 0x2 (full refresh) was set. The constructor calls
 * invalidateAll last, so the first pass fills the views even if setData is never called.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ItemGroupChatMemberBindingImpl extends ItemGroupChatMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 0 to 2 are found by their binding tags,
     * while ll_item and tv_remove are found by id and land in slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 3);
        sViewsWithIds.put(R.id.tv_remove, 4);
    }
    // views
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemGroupChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root, the avatar, the name, ll_item and tv_remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so the swipe layout is the row itself.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.swipeMenuLayout.setTag(null);
        this.mboundView1 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x2 alone already makes the next
                // pass refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this row accepts; for any other id nothing is stored and false
        // is returned.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.user.IMUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selvedor.phone.bean.user.IMUserBean Data) {
        // The field is written before the flag is set, so any pass started by that flag sees the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the bean's icon or nick name later does
        // not refresh the row; setData has to be called again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means a setData that arrives
            // during this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.user.IMUserBean data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataNickName = null;

        // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // update; when a pass has already cleared them to 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves both values null, and null is still passed to the avatar
                // loader and to the text view.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
