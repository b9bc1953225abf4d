/*
 * Fills a customer row from a CustomerAddBean: the name goes into one text view, which is hidden
 * when the name is empty, and the mobile number goes into a second view. The invitation view is
 * only located here, never written. setData stores the bean and sets bit 0x1, and invalidateAll
 * sets 0x2. Each requestRebind leads to executeBindings, which takes the flags under the instance
 * lock and applies all three view updates together.
 */
package com.selvedor.phone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ItemCustomerMobileAddBindingImpl extends ItemCustomerMobileAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The invitation view has an id but no binding expression, so it is registered at slot 3
        // to be found by id. Slots 0 to 2 hold the tagged bound views.
        sViewsWithIds.put(R.id.tv_send_invitation, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemCustomerMobileAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the name view, the mobile view and the id-only invitation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCustomerMobileAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass, which stores it as the public tvSendInvitation.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // initialize components
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so the name view starts hidden and both texts are
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 outright still passes the 0x3 mask, so a pending 0x1 is covered.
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
        // Id 5 is the only variable. A wrong type for it throws ClassCastException, and other ids
        // return false.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.customer.CustomerAddBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.bean.customer.CustomerAddBean Data) {
        this.mData = Data;
        synchronized (this) {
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
            // Resetting in the same locked block keeps a concurrent setData from being cleared
            // before this pass has read it.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.customer.CustomerAddBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataMobile = null;
        int dataNameVisibility = 0;
        // These defaults (null strings, visibility 0) are what a pass with no dirty bits would
        // carry, but the views are only written under the 0x3 check.
        boolean dataNameEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.mobile
                    dataMobile = data.getMobile();
                }


                // TextUtils.isEmpty treats null and "" alike, so a null bean and an empty name
                // both hide the view. For example, a name of "" gives GONE and a name of "A" gives
                // VISIBLE.
                dataNameEmpty = TextUtils.isEmpty(dataName);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 (empty name) or 0x4 (non-empty name) is added only to the local copy of
                // the flags; mDirtyFlags is not changed.
                if(dataNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.name) ? View.GONE : View.VISIBLE
                dataNameVisibility = ((dataNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All three writes share one condition, so the name, its visibility and the mobile number
        // always change together. For example, a bean with a null name and a mobile of "123"
        // leaves the first view empty and GONE, while the second shows "123".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // GONE, unlike INVISIBLE, takes the empty name view out of the layout, so the mobile
            // view moves into its space.
            this.mboundView1.setVisibility(dataNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMobile);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

}
