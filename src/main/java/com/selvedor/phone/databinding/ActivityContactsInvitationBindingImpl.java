/*
 * Connects the invitation layout to ActivityContactsInvitationBinding and copies the bean's
 * company name and QR code string into two inner views. setData stores the bean, sets flag 0x1 and
 * requests a rebind, and invalidateAll sets 0x2 and does the same. executeBindings snapshots and
 * clears the flags under the lock, then reads the bean and updates both views when either flag was
 * set.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityContactsInvitationBindingImpl extends ActivityContactsInvitationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 5, because slots 1 and 2 belong to views driven by the bean and slot 0
     * to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.tv_expire_date, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Receives the company name in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Receives the QR code through BindingAdapterUtil.createQrCode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityContactsInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root, the two bound views and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactsInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it falls within the 0x3 mask in executeBindings,
                // so both views are rewritten even if setData was never called.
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
        // 5 is the same id that setData passes to notifyPropertyChanged, and any other id returns
        // false without storing anything.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.contacts.ContactsInvitationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting the flag, so the pass that requestRebind schedules reads the
     * new value.
     */
    public void setData(@Nullable com.selvedor.phone.bean.contacts.ContactsInvitationBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed, separately from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setData call arriving mid-pass sets a
        // fresh flag and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.contacts.ContactsInvitationBean data = mData;
        java.lang.String dataQrCodeStr = null;
        java.lang.String dataCompanyName = null;

        // 0x3 covers both flags, so after setData dirtyFlags is 0x1 and 0x1 & 0x3 = 1, and after
        // invalidateAll 0x2 & 0x3 = 2, and either case enters.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean both strings stay null, so the text view is given null and
                // createQrCode receives null.
                if (data != null) {
                    // read data.qrCodeStr
                    dataQrCodeStr = data.getQrCodeStr();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCompanyName);
            // Runs in the same pass as the text update, so both views always reflect the same
            // bean.
            com.selvedor.phone.utils.BindingAdapterUtil.createQrCode(this.mboundView2, dataQrCodeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
