/*
 * Renders a DepartmentBean into a list row: the department name goes into a text view, and the
 * bean's check status picks one of three images for ivSelect. setData and invalidateAll record
 * work as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock and, if any bit was set, recomputes both values and writes them to the
 * views.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDepartmentSelectBindingImpl extends ItemDepartmentSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemDepartmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1, and the selection image at 2, which the
        // constructor passes up to the superclass as ivSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // ivSelect is also found by tag, so its marker tag is cleared like the two local views.
        this.ivSelect.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one consumed; a value that is not a DepartmentBean makes the
        // cast throw ClassCastException.
        if (5 == variableId) {
            setData((com.selvedor.phone.db.entity.DepartmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selvedor.phone.db.entity.DepartmentBean Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.db.entity.DepartmentBean data = mData;
        // Defaults used when the bean is null: status 0 and a null name.
        int dataCheckStatus = 0;
        java.lang.String dataDepartName = null;
        int dataCheckStatusImage = 0;

        // Status 1 shows ic_selected, 0 shows ic_unselected, and any other value, for example 2 or
        // -1, shows ic_disable_select. A null bean leaves the status at 0, so the row shows
        // ic_unselected with a cleared name.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.checkStatus
                    dataCheckStatus = data.getCheckStatus();
                    // read data.departName
                    dataDepartName = data.getDepartName();
                }
                // read data.checkStatus == 1 ? @mipmap/ic_selected : (data.checkStatus == 0 ? @mipmap/ic_unselected : @mipmap/ic_disable_select)
                dataCheckStatusImage = ((dataCheckStatus) == (1)) ? (com.selvedor.phone.R.mipmap.ic_selected) : (((dataCheckStatus) == (0)) ? (com.selvedor.phone.R.mipmap.ic_unselected) : (com.selvedor.phone.R.mipmap.ic_disable_select));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivSelect.setImageResource(dataCheckStatusImage);
            // setText receives null when the bean is null, which clears the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDepartName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
