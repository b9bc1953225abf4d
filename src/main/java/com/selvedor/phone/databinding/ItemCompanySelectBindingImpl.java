/*
 * Binds a CompanyBean to an item_company_select row, showing the company name and a selected or
 * unselected look. setData sets dirty bit 0x1 and schedules a rebind. executeBindings copies and
 * clears the bits. If bit 0x1 or the invalidate-all bit 0x2 is set, it reads checkStatus and
 * companyName and writes a background, a check image, the name text and a second image's
 * visibility. A row counts as selected only when getCheckStatus() returns exactly 1.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.CompanyBean;

public class ItemCompanySelectBindingImpl extends ItemCompanySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemCompanySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped to indices 0 to 3, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCompanySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This applies the unselected look at construction, before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so every view is refreshed.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.selvedor.phone.db.entity.CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property-change notification goes out before the rebind, which runs later when the
        // framework calls executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a setData racing with this pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.db.entity.CompanyBean data = mData;
        java.lang.String DataCompanyName = null;
        int dataCheckStatus = 0;
        boolean checked = false;
        int background = 0;
        int drawable = 0;
        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null and the status 0, so the row renders unselected and
            // its text is set to null.
            if (data != null) {
                dataCheckStatus = data.getCheckStatus();
                DataCompanyName = data.getCompanyName();
            }
            // Example: a status of 1 means selected. A status of 0, 2 or any other value means
            // unselected.
            checked = dataCheckStatus == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Selected gives VISIBLE, ic_company_selected and color_1affffff. Unselected gives
                // GONE, ic_company_unselected and color_00ffffff.
                visibility = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                drawable = ((checked) ? (R.mipmap.ic_company_selected) : (R.mipmap.ic_company_unselected));
                background = ((checked) ? (R.color.color_1affffff) : (R.color.color_00ffffff));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackgroundResource(background);
            this.mboundView1.setImageResource(drawable);
            // The nullable name goes through the binding adapter rather than directly through
            // setText.
            TextViewBindingAdapter.setText(this.mboundView2, DataCompanyName);
            this.mboundView3.setVisibility(visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers work.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
