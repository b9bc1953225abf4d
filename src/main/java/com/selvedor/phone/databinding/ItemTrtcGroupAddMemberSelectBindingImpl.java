/*
 * Fills one selectable member row from an IMUserBean: a check-state icon picked from the bean's
 * check status, the avatar from its icon and the text from its nick name. setData and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings copies
 * and clears the bits, derives the three values once, then writes all views when bit 0x1 or 0x2
 * was set. Nothing observes the bean, so changes to its fields show only after another setData
 * call.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTrtcGroupAddMemberSelectBindingImpl extends ItemTrtcGroupAddMemberSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so every view is found by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemTrtcGroupAddMemberSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, check icon, avatar and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrtcGroupAddMemberSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Clears the binding tags once the views have been mapped.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the first pass fills every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next pass rewrite all three views.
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
        // Only id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.user.IMUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selvedor.phone.bean.user.IMUserBean Data) {
        // Storing before flagging makes the queued pass read the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a bean edited in place does not refresh the row.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step lets a setData during this pass set a new
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.user.IMUserBean data = mData;
        int dataCheckStatus = 0;
        java.lang.String dataIcon = null;
        java.lang.String dataNickName = null;
        // Example: checkStatus 1 picks ic_selected, 0 picks ic_unselected, and any other value
        // such as 2 or -1 picks ic_disable_select.
        int dataCheckStatusImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves checkStatus at its start value 0, so the row shows
                // ic_unselected with a null icon and name.
                if (data != null) {
                    // read data.checkStatus
                    dataCheckStatus = data.getCheckStatus();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
                // read data.checkStatus == 1 ? @mipmap/ic_selected : (data.checkStatus == 0 ? @mipmap/ic_unselected : @mipmap/ic_disable_select)
                dataCheckStatusImage = ((dataCheckStatus) == (1)) ? (com.selvedor.phone.R.mipmap.ic_selected) : (((dataCheckStatus) == (0)) ? (com.selvedor.phone.R.mipmap.ic_unselected) : (com.selvedor.phone.R.mipmap.ic_disable_select));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(dataCheckStatusImage);
            // Receives the icon string even when it is null.
            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView2, dataIcon);
            // The nick name goes through the library's text adapter, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
