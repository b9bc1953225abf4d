/*
 * Concrete binding for activity_xr_mute. It maps seven view slots, keeps the root layout, a
 * RoundAngleImageView and a text view for itself, and passes the button, title bar and two other
 * texts to the parent. setUserCompany, reached directly or through setVariable, stores the bean,
 * sets dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings reads the avatar
 * URL and name from the bean once, then writes them to the image through
 * BindingAdapterUtil.loadHead and to the text view. Because no fields are registered, later
 * changes inside the same bean are not seen until it is set again or everything is invalidated.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityXrMuteBindingImpl extends ActivityXrMuteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the views found by id. Slots 1 and 2 hold the image and name text, and
        // slot 0 is the root, hence the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.tv_xr_login_desc, 4);
        sViewsWithIds.put(R.id.btn_xr_login, 5);
        sViewsWithIds.put(R.id.tv_phone_login, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityXrMuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXrMuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: button 5, title 3, tvPhoneLogin
        // 6, tvXrLoginDesc 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag and lies inside the 0x3 mask. A full invalidate
                // therefore rebinds the avatar and name even with no bean set, passing null to
                // both.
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
        // Id 9 is the same id later sent to notifyPropertyChanged. Other ids return false, and a
        // value of another type makes the cast throw.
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
            // The OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new bean before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a set that arrives mid-pass
            // raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.user.UserCompanyBean userCompany = mUserCompany;
        // Both stay null when the bean is null, and the adapters below then receive null.
        java.lang.String userCompanyGetAvatarUrl = null;
        java.lang.String userCompanyGetName = null;

        // Either bit triggers the read: 0x1 after a new bean, or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


                // This guard is the only null handling before the getters. Each getter is called
                // once per pass.
                if (userCompany != null) {
                    // read userCompany.avatarUrl
                    userCompanyGetAvatarUrl = userCompany.getAvatarUrl();
                    // read userCompany.name
                    userCompanyGetName = userCompany.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView1, userCompanyGetAvatarUrl);
            // Example: after setUserCompany(bean) the flags are 0x1, which matches the mask.
            // loadHead gets bean.getAvatarUrl() just above, and this text gets bean.getName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userCompanyGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
