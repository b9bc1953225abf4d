/*
 * Gives typed access to the views of the login layout and creates bindings for it. The views are a
 * title view, mobile and password input views, a login button, a check box image and three texts
 * for forgotten password, user agreement and privacy policy. The inflate overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated ones, which
 * inflate R.layout.activity_login via inflateInternal. bind attaches to an existing root view. A
 * concrete subclass passes every view to the protected constructor in the declared order.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputMobileView;
import com.selvedor.phone.view.widget.InputPasswordView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * All eight view fields are final and non-null, each assigned once in the constructor.
     */
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputMobileView inputMobileView;
    @NonNull
    public final InputPasswordView inputPasswordView;
    /**
     * ivCheckBox is an AppCompatImageView rather than a CheckBox, so any checked state has to be
     * kept and shown by the code using it.
     */
    @NonNull
    public final AppCompatImageView ivCheckBox;
    @NonNull
    public final AppCompatTextView tvForgetPassword;
    /**
     * tvForgetPassword, tvPrivacyPolicy and tvUserAgreement share one type, so their constructor
     * positions decide which view each field receives.
     */
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvUserAgreement;

    /**
     * Parameter order matches the field order above, and the subclass must follow it exactly
     * because several parameters share a type.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnLogin
            , CommonTitleView commonTitleView
            , InputMobileView inputMobileView
            , InputPasswordView inputPasswordView
            , AppCompatImageView ivCheckBox
            , AppCompatTextView tvForgetPassword
            , AppCompatTextView tvPrivacyPolicy
            , AppCompatTextView tvUserAgreement
    ) {
        // The local field count is handed to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.commonTitleView = commonTitleView;
        this.inputMobileView = inputMobileView;
        this.inputPasswordView = inputPasswordView;
        this.ivCheckBox = ivCheckBox;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the returned root stays
        // detached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates into no parent, so the result is detached until the caller adds it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of activity_login.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
