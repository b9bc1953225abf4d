/*
 * Fills a contacts row from a ContactsBean: the avatar through BindingAdapterUtil.loadHead, the
 * name text, and the title text with its visibility. setData stores the bean and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes both bits under the lock, reads the three
 * bean getters once and writes all four view properties in one pass. mDirtyFlags is the only state
 * the setter, hasPendingBindings and the binding pass share, and each access holds the lock.
 */
package com.selvedor.phone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ItemContactsBindingImpl extends ItemContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc is found by its id and stored in slot 4, after the four tagged views in slots 0
        // to 3.
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar, 2 name, 3 title, and 4 the id-mapped tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes to super so the base class can fill its final tvDesc field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass fills every view before
        // any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false, and a value that is not a
        // ContactsBean throws ClassCastException.
        if (5 == variableId) {
            setData((com.selvedor.phone.db.entity.ContactsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.db.entity.ContactsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setData made during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        int dataTitleViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        // This local shadows the field, so a single bean is used for the whole pass.
        com.selvedor.phone.db.entity.ContactsBean mData = this.mData;
        java.lang.String dataName = null;
        java.lang.String dataAvatarUrl = null;
        boolean dataTitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three strings stay null: the avatar loader receives null and
            // the title counts as empty.
            if (mData != null) {
                dataName = mData.getName();
                dataAvatarUrl = mData.getAvatarUrl();
                dataTitle = mData.getTitle();
            }
            // TextUtils.isEmpty treats null and "" alike; for example, a title "" or a null bean
            // both give GONE, while "Manager" gives VISIBLE.
            dataTitleIsEmpty = TextUtils.isEmpty(dataTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // hide the title line when there is no title
            dataTitleViewGONEViewVISIBLE = dataTitleIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes share one condition, so a new bean always refreshes the avatar, name
            // and title together.
            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView1, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            this.mboundView3.setVisibility(dataTitleViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
