/*
 * Shows a WorkbenchServiceBean in the item_workbench_service layout: the icon URL goes to the
 * rounded image through BindingAdapterUtil.loadImage, and the service name goes to the text.
 * setData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each schedules a pass.
 * executeBindings clears the flags under the lock and, if either bit was set, reads both values
 * from the bean and writes them; with no bean, both values are null. The two divider views get no
 * values here.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.workbench.WorkbenchServiceBean;
import com.selvedor.phone.utils.BindingAdapterUtil;

public class ItemWorkbenchServiceBindingImpl extends ItemWorkbenchServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Divider views that have ids but no expressions go to slot 3 (v_right) and slot 4 (v_bottom).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_right, 3);
        sViewsWithIds.put(R.id.v_bottom, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RoundAngleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemWorkbenchServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the text, and 3 and 4 the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because the parent constructor takes vBottom before vRight.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x2 and schedules the first pass,
        // so the image and text are set once even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 check in executeBindings and forces both views to be
                // rewritten.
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
        if (5 == variableId) {
            setData((WorkbenchServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WorkbenchServiceBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock so it is not lost while a pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are told at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are tracked; the local field count
        // passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock; a setData arriving during
            // this pass marks new work for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataServiceName = null;
        String dataIconUrl = null;
        WorkbenchServiceBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.iconUrl
                    dataIconUrl = data.getIconUrl();
                    // read data.serviceName
                    dataServiceName = data.getServiceName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass; with no bean, loadImage and setText receive
            // null.
            BindingAdapterUtil.loadImage(this.mboundView1, dataIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
