/*
 * Shows a company name in a one-line customer row built from a CustomerCompanyBean. setData stores
 * the bean, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings later takes the flags under the instance lock and copies the bean's
 * company name into the text view. The constructor captures both views before calling
 * invalidateAll, so the first binding pass has its targets in place.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCustomerCompanyBindingImpl extends ItemCustomerCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * -1 sets every bit, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs. Bit 0x1 marks a new bean and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: the root layout in slot 0 and the text view in
        // slot 1. There are no included layouts and no views found only by id, so both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCustomerCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize components
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view is held in a final field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a row inflated without data still gets its text
        // set, to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 with 0x2. Nothing is lost, because 0x2
            // alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled. A value of the wrong type for id 5 throws
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.customer.CustomerCompanyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.bean.customer.CustomerCompanyBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The flag is OR-ed in under the lock so that it adds to a full refresh already
            // pending instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setData arriving during this
            // pass then sets a fresh bit and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.customer.CustomerCompanyBean data = mData;
        java.lang.String dataCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, dataCompanyName stays null and null is passed to the text
                // view, so the previous row's name is not left showing.
                if (data != null) {
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCompanyName);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

}
