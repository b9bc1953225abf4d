/*
 * Shows a department's name in a list row built from a DepartmentBean. setData stores the bean,
 * sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings then takes
 * and clears the flags under the instance lock and writes the bean's department name into the text
 * view. The constructor calls invalidateAll only after both views are held in fields.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * -1 marks everything dirty from construction. Bit 0x1 means a new bean and 0x2 means a full
     * refresh; the 0x3 mask below accepts either.
     */
    private long mDirtyFlags = -1L;

    public ItemDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the name text view at 1. There are no includes or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize components
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x2 alone passes the 0x3 check.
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
        // Only id 5 is accepted. A non-DepartmentBean value throws ClassCastException, and other
        // ids return false.
        if (5 == variableId) {
            setData((com.selvedor.phone.db.entity.DepartmentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.db.entity.DepartmentBean Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ed under the lock, so it adds to a pending full refresh instead of replacing it.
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
            // The read and reset happen together, so an update during this pass sets a new bit and
            // is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.db.entity.DepartmentBean data = mData;
        java.lang.String dataDepartName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no bean, dataDepartName stays null and null is written, so a reused row
                // drops the old department name.
                if (data != null) {
                    // read data.departName
                    dataDepartName = data.getDepartName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDepartName);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        return false;
    }

}
