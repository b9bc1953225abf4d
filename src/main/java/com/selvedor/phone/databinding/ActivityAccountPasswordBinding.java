/*
 * Gives typed access to the account-password layout: five named views and one bindable
 * UserCompanyBean whose values the layout displays. The setter is abstract, and the subclass
 * stores the bean and schedules a refresh of the views. getUserCompany only reads the stored
 * field. Instances come from inflate or bind, where the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that call ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityAccountPasswordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UserCompanyBean mUserCompany;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LinearLayoutCompat llLoginAccount;
    @NonNull
    public final LinearLayoutCompat llMobile;
    @NonNull
    public final AppCompatTextView tvLogout;
    @NonNull
    public final AppCompatTextView tvUpdatePassword;

    /**
     * The subclass passes the views found in the inflated tree, in alphabetical order by field
     * name. The bean stays null until setUserCompany is called.
     */
    @SuppressWarnings("unchecked")
    protected ActivityAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , LinearLayoutCompat llLoginAccount
            , LinearLayoutCompat llMobile
            , AppCompatTextView tvLogout
            , AppCompatTextView tvUpdatePassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llLoginAccount = llLoginAccount;
        this.llMobile = llMobile;
        this.tvLogout = tvLogout;
        this.tvUpdatePassword = tvUpdatePassword;
    }

    /**
     * The subclass implementation marks the binding dirty and notifies listeners of property 9.
     * Null is accepted, and on the next rebind the bean-fed texts receive null.
     */
    public abstract void setUserCompany(@Nullable UserCompanyBean UserCompany);
    @Nullable
    public UserCompanyBean getUserCompany() {
        return mUserCompany;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root once it is built.
     */
    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_account_password through ViewDataBinding.inflateInternal and
     * returns the binding built for it.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_account_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_account_password, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_account_password.
     */
    public static ActivityAccountPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the ViewDataBinding lookup is cast to this class, so the view must come from
     * that layout.
     */
    @Deprecated
    public static ActivityAccountPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountPasswordBinding) bind(component, view, R.layout.activity_account_password);
    }
}
