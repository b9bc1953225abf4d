/*
 * Fills two text views from a UserCompanyBean: the login number goes in as plain text and the
 * mobile goes through BindingAdapterUtil.setMobile. setUserCompany stores the bean, sets a dirty
 * bit and requests a rebind. Later, executeBindings takes and clears the bits under the lock,
 * reads both getters once and pushes the values to the views. invalidateAll sets a second bit, so
 * the first pass runs before any bean is set.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityUpdateAccountFirstBindingImpl extends ActivityUpdateAccountFirstBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title and the button have ids, at slots 3 and 4. Slots 1 and 2 are the two text
        // views without ids that executeBindings fills, and slot 0 is the root.
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.btn_next_step, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityUpdateAccountFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views without ids, and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAccountFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the bit for rebinding everything. executeBindings tests the mask
                // 0x3, so either this bit or the userCompany bit triggers the text update.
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
        // Only variable id 9 is handled here, the same id setUserCompany passes to
        // notifyPropertyChanged. Any other id returns false. Passing another type for id 9 throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setUserCompany((com.selvedor.phone.bean.user.UserCompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserCompany(@Nullable com.selvedor.phone.bean.user.UserCompanyBean UserCompany) {
        this.mUserCompany = UserCompany;
        synchronized(this) {
            // Sets flag 0 under the lock. The requestRebind below later runs executeBindings,
            // which reads this bit and clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 9 about the new bean.
        notifyPropertyChanged(9);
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
            // Copies the flags to a local and zeroes the field in one locked step. A
            // setUserCompany call during this pass therefore leaves its bit for the next pass
            // instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both getters below use the same bean.
        com.selvedor.phone.bean.user.UserCompanyBean userCompany = mUserCompany;
        java.lang.String userCompanyGetMobile = null;
        java.lang.String userCompanyGetLoginNo = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass
        // runs. After setUserCompany the flags are 0x1, and 0x1 & 0x3 = 0x1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {


                // When the bean is null, both strings stay null and the views are still updated
                // with null rather than skipped.
                if (userCompany != null) {
                    // read userCompany.mobile
                    userCompanyGetMobile = userCompany.getMobile();
                    // read userCompany.loginNo
                    userCompanyGetLoginNo = userCompany.getLoginNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selvedor.phone.utils.BindingAdapterUtil.setMobile(this.mboundView2, userCompanyGetMobile);
            // Runs after BindingAdapterUtil.setMobile has handled mboundView2; mboundView1
            // receives loginNo as plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCompanyGetLoginNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
