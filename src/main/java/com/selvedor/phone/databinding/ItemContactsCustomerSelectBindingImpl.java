/*
 * Shows one selectable customer row, all taken from a ContactsCustomerBean. The row has a
 * check-state icon, an avatar, a name, an @company line and a department path. setData stores the
 * bean and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings snapshots and clears
 * the flags under the lock and reads the bean once. It then derives the icon and two visibilities
 * and writes everything to the five child views. A null bean leaves every read at its default, so
 * the row shows the unselected icon and null texts, with both optional lines hidden.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContactsCustomerSelectBindingImpl extends ItemContactsCustomerSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No slot is assigned by view id in this layout.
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemContactsCustomerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the check icon, the avatar, and three text views in the order name,
        // company, department.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactsCustomerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is not the data bit, but it lies inside the 0x3 mask, so a full rebind
                // rereads the bean.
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
        // Id 5 matches the id setData announces. Other ids return false, so the caller knows
        // nothing was set.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.contacts.ContactsCustomerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selvedor.phone.bean.contacts.ContactsCustomerBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked so the bit can't be lost between executeBindings reading the flags and
            // clearing them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData during the bind raises a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.contacts.ContactsCustomerBean data = mData;
        int dataCheckStatus = 0;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataName = null;
        int dataType = 0;
        java.lang.String dataCompanyName = null;
        java.lang.String dataDepartPathName = null;
        int dataCheckStatusImage = 0;
        java.lang.String atDataCompanyName = null;
        int dataTypeOneViewVISIBLEViewGONE = 0;
        int dataDepartPathNameVisibility = 0;

        // checkStatus 1 picks ic_selected, 0 picks ic_unselected, and any other value, such as 2,
        // picks ic_disable_select. Type 1 shows the company line. Type 2 shows the department line
        // only when TextUtils.isEmpty says its text is non-empty. Any other type hides both lines.
        // The company text is '@' joined to companyName, so a null name gives "@null".
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a bean every field keeps its initial value: status 0, type 0 and null
                // strings.
                if (data != null) {
                    // read data.checkStatus
                    dataCheckStatus = data.getCheckStatus();
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.type
                    dataType = data.getType();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.departPathName
                    dataDepartPathName = data.getDepartPathName();
                }
                // read data.checkStatus == 1 ? @mipmap/ic_selected : (data.checkStatus == 0 ? @mipmap/ic_unselected : @mipmap/ic_disable_select)
                dataCheckStatusImage = ((dataCheckStatus) == (1)) ? (com.selvedor.phone.R.mipmap.ic_selected) : (((dataCheckStatus) == (0)) ? (com.selvedor.phone.R.mipmap.ic_unselected) : (com.selvedor.phone.R.mipmap.ic_disable_select));
                // read ("@") + (data.companyName)
                atDataCompanyName = ("@") + (dataCompanyName);
                // read data.type == 1 ? View.VISIBLE : View.GONE
                dataTypeOneViewVISIBLEViewGONE = ((dataType) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read data.type == 2 && !TextUtils.isEmpty(data.departPathName) ? View.VISIBLE : View.GONE
                dataDepartPathNameVisibility = (((dataType) == (2)) && (!android.text.TextUtils.isEmpty(dataDepartPathName))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(dataCheckStatusImage);
            // The avatar goes through BindingAdapterUtil.loadHead even when the URL is null.
            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView2, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, atDataCompanyName);
            // Text is set before visibility, and hidden lines still receive their text.
            this.mboundView4.setVisibility(dataTypeOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDepartPathName);
            // The department view gets its text even when type is not 2, though it is then GONE.
            this.mboundView5.setVisibility(dataDepartPathNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
