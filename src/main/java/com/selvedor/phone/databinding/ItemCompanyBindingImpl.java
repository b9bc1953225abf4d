/*
 * Concrete binding for item_company that copies a CompanyBean's company name into a text view.
 * Construction collects the root LinearLayoutCompat and the text view into a two-slot array,
 * clears their tags, stores this binding on the root and requests a first pass. setData stores the
 * bean, raises dirty bit 0x1 and schedules a rebind. executeBindings then takes and clears the
 * flags and, when 0x1 or 0x2 is pending, reads getCompanyName and sets it on the text view.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCompanyBindingImpl extends ItemCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in this layout is looked up by id; both slots are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the text is set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it falls within the 0x3 mask that executeBindings
                // tests.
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
        // Id 5 is the only id accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.selvedor.phone.db.entity.CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.db.entity.CompanyBean Data) {
            this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so one pass serves both.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setData made mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String DataCompanyName = null;
        // mData is read once, so the pass uses a single bean throughout.
        com.selvedor.phone.db.entity.CompanyBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, so the text view shows no text instead of
                // failing.
                if (Data != null) {
                    // read Data.companyName
                    DataCompanyName = Data.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a bean whose getCompanyName returns a name puts that name in slot 1,
            // and after setData(null) the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
