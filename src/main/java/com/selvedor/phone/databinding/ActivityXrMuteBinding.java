/*
 * Typed handle for the activity_xr_mute layout. It exposes a login button, the title bar and two
 * text views, plus one bindable UserCompanyBean. The bean lives in mUserCompany, and
 * getUserCompany reads it back. The concrete subclass implements setUserCompany, which stores the
 * bean and refreshes the avatar and name views. Instances are created by the inflate overloads or
 * attached to an existing tree by the bind overloads. All of these defer to the AndroidX
 * ViewDataBinding helpers with the default binding component unless one is given.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityXrMuteBinding extends ViewDataBinding {

    /**
     * No bound expression in the subclass writes to these four views. They are handles for code to
     * use directly, for example to set listeners or text.
     */
    @NonNull
    public final AppCompatButton btnXrLogin;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatTextView tvPhoneLogin;
    @NonNull
    public final AppCompatTextView tvXrLoginDesc;

    /**
     * Read by the subclass when bindings run. A null bean is allowed; it leads to null being
     * passed as both the avatar URL and the name.
     */
    @Bindable
    protected UserCompanyBean mUserCompany;

    /**
     * Parameters follow the field order. The subclass supplies them from array slots 5, 3, 6 and 4
     * to match.
     */
    protected ActivityXrMuteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnXrLogin
            , CommonTitleView commonTitleView
            , AppCompatTextView tvPhoneLogin
            , AppCompatTextView tvXrLoginDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnXrLogin = btnXrLogin;
        this.commonTitleView = commonTitleView;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvXrLoginDesc = tvXrLoginDesc;
    }

    /**
     * Assigning the field directly would change what getUserCompany returns but schedule no
     * rebind, so the avatar and name would stay as they were.
     */
    public abstract void setUserCompany(@Nullable UserCompanyBean userCompany);

    @Nullable
    public UserCompanyBean getUserCompany() {
        return mUserCompany;
    }

    @NonNull
    public static ActivityXrMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXrMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_xr_mute into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityXrMuteBinding>inflateInternal(inflater, R.layout.activity_xr_mute, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXrMuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXrMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller adds the root view to a hierarchy itself.
        return ViewDataBinding.<ActivityXrMuteBinding>inflateInternal(inflater, R.layout.activity_xr_mute, null, false, component);
    }

    public static ActivityXrMuteBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_xr_mute.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXrMuteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXrMuteBinding) bind(component, view, R.layout.activity_xr_mute);
    }
}
