/*
 * Builds the concrete binding for the account-password layout. setUserCompany stores the bean,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then copies and clears the flags under
 * the lock. Outside the lock, it reads the mobile, login number and account number from the bean
 * and writes them into three views that have no ids. Only invalidateAll sets bit 0x2, and either
 * bit causes all three texts to be written again.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityAccountPasswordBindingImpl extends ActivityAccountPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-mapped views take slots 4 to 8. Slots 1 to 3 hold the unnamed text views that receive
     * the bean's values, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_view, 4);
        sViewsWithIds.put(R.id.ll_mobile, 5);
        sViewsWithIds.put(R.id.ll_login_account, 6);
        sViewsWithIds.put(R.id.tv_update_password, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ActivityAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for nine slots: the root, three unnamed text views, and five views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the base constructor's order, not slot order. For example,
        // llLoginAccount comes from slot 6 and llMobile from slot 5, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are found without an id, and their tags are cleared once the fields hold
        // them. executeBindings writes into these three views.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is separate from the userCompany bit, but it
                // still passes the 0x3 test in executeBindings, so every view is rewritten.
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
        // 9 is the variable id for userCompany and matches the id passed to notifyPropertyChanged.
        // Any other id returns false and changes nothing. A value that is not a UserCompanyBean
        // fails the cast with a ClassCastException.
        if (9 == variableId) {
            setUserCompany((com.selvedor.phone.bean.user.UserCompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserCompany(@Nullable com.selvedor.phone.bean.user.UserCompanyBean UserCompany) {
        // Stores the value and then sets bit 0x1 under the lock. notifyPropertyChanged(9) informs
        // listeners, and requestRebind schedules executeBindings instead of running it at once.
        this.mUserCompany = UserCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags in one locked step. A setUserCompany call that arrives while
        // the views are being written sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.user.UserCompanyBean userCompany = mUserCompany;
        java.lang.String userCompanyGetMobile = null;
        java.lang.String userCompanyGetLoginNo = null;
        java.lang.String userCompanyGetAccountNo = null;

        // The 0x3 mask covers bit 0x1 from setUserCompany and bit 0x2 from invalidateAll. For
        // example, right after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views are filled even with no bean. A null bean leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userCompany != null) {
                    // read userCompany.getMobile()
                    userCompanyGetMobile = userCompany.getMobile();
                    // read userCompany.getLoginNo()
                    userCompanyGetLoginNo = userCompany.getLoginNo();
                    // read userCompany.getAccountNo()
                    userCompanyGetAccountNo = userCompany.getAccountNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the account number and slot 3 the login number through
            // TextViewBindingAdapter.setText. Slot 2 gets the mobile through the app's
            // BindingAdapterUtil.setMobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCompanyGetAccountNo);
            com.selvedor.phone.utils.BindingAdapterUtil.setMobile(this.mboundView2, userCompanyGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCompanyGetLoginNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompany
        flag 1 (0x2L): null
        flag mapping end*/
}
