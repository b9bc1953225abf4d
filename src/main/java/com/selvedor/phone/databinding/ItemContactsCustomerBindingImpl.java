/*
 * Fills a customer contact row: the avatar, the name, an "@"-prefixed company line and a
 * department path line. Each line's visibility is chosen from the customer type and from whether
 * the path is empty. setData stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under the lock, reads the bean's getters once, and
 * records the visibility branches as extra bits in its local copy of the flags. It then writes all
 * six view properties together.
 */
package com.selvedor.phone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContactsCustomerBindingImpl extends ItemContactsCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemContactsCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: 0 is the root, and 1 to 4 hold the avatar, name, company and
        // department views; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactsCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass fills the row before any
        // setData call.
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
        // Only id 5 is accepted; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.contacts.ContactsCustomerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.bean.contacts.ContactsCustomerBean Data) {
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
            // The branch bits 0x4 to 0x80 are added only to this local copy, never to the field,
            // so they last for one pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: type 0 and null strings. With no bean, the
        // company line and the department line both end up GONE.
        int dataType = 0;
        java.lang.String atDataCompanyName = null;
        int dataTypeOneViewVISIBLEViewGONE = 0;
        int dataTypeTwoViewVISIBLEViewGONE = 0;
        int departPathNameVisibility = 0;
        java.lang.String dataName = null;
        com.selvedor.phone.bean.contacts.ContactsCustomerBean data = this.mData;
        java.lang.String dataDepartPathName = null;
        java.lang.String dataAvatarUrl = null;
        boolean dataDepartPathNameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataCompanyName = null;
            if (data != null) {
                dataDepartPathName = data.getDepartPathName();
                dataName = data.getName();
                dataType = data.getType();
                dataAvatarUrl = data.getAvatarUrl();
                dataCompanyName = data.getCompanyName();
            }
            dataDepartPathNameIsEmpty = TextUtils.isEmpty(dataDepartPathName);
            boolean dataTypeIsOne = dataType == 1;
            // For example, a company name "Sales" becomes "@Sales".
            atDataCompanyName = "@" + dataCompanyName;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDepartPathNameIsEmpty) {
                        // The bit 0x10 for a non-empty path is what the next block tests, so the
                        // type == 2 check runs only when a path exists.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the company line is only shown for type 1
            dataTypeOneViewVISIBLEViewGONE = dataTypeIsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, path "A/B" with type 2 sets 0x10, then 0x80, giving VISIBLE; path ""
            // skips this block and leaves the value at its default 0.
            boolean dataTypeIsTwo = dataType == 2;
            if((dirtyFlags & 0x10L) != 0) {
                if(dataTypeIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            dataTypeTwoViewVISIBLEViewGONE = dataTypeIsTwo ? View.VISIBLE : View.GONE;
        }

        // When the path is empty, the type-two value is never computed, and its default 0 (the
        // value of View.VISIBLE) is ignored because GONE is picked first. For example, type 2 with
        // "" gives GONE, type 1 with "A/B" gives GONE, and type 2 with "A/B" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the department line needs a department path and type 2
            departPathNameVisibility = dataDepartPathNameIsEmpty ? View.GONE : dataTypeTwoViewVISIBLEViewGONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView1, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // The company and department texts are written on every pass, whatever their
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, atDataCompanyName);
            this.mboundView3.setVisibility(dataTypeOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDepartPathName);
            this.mboundView4.setVisibility(departPathNameVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type == 1 false
        flag 3 (0x8L): data.type == 1 true
        flag 4 (0x10L): TextUtils.isEmpty(data.departPathName) false
        flag 5 (0x20L): TextUtils.isEmpty(data.departPathName) true
        flag 6 (0x40L): data.type == 2 false
        flag 7 (0x80L): data.type == 2 true
    flag mapping end*/
}
