/*
 * Declares typed, non-null references to the seven views of R.layout.activity_register, plus the
 * static ways to get a binding for it. There are two ways: inflate that layout, or attach to a
 * view that was already inflated. A concrete subclass finds the views and passes them to the
 * constructor, and callers then read the public fields. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. As a result, all inflation
 * goes through ViewDataBinding.inflateInternal and all binding goes through ViewDataBinding.bind.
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
import com.selvedor.phone.view.widget.InputVCodeView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNextStep;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputMobileView inputMobileView;
    @NonNull
    public final InputVCodeView inputVcodeView;
    @NonNull
    public final AppCompatImageView ivCheckBox;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvUserAgreement;

    /**
     * The views are stored exactly as given, so a subclass must supply them in this parameter
     * order. Two AppCompatTextView parameters sit side by side, and a swap would still compile.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnNextStep
            , CommonTitleView commonTitleView
            , InputMobileView inputMobileView
            , InputVCodeView inputVcodeView
            , AppCompatImageView ivCheckBox
            , AppCompatTextView tvPrivacyPolicy
            , AppCompatTextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.commonTitleView = commonTitleView;
        this.inputMobileView = inputMobileView;
        this.inputVcodeView = inputVcodeView;
        this.ivCheckBox = ivCheckBox;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning. For example, a null root with
        // attachToRoot false gives an unattached tree, while a parent with true adds the tree to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single inflation path for the four-argument form. The layout id fixed here
        // decides which concrete binding class comes back.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller gets a detached tree and must add it
        // to a window or container itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_register, because the layout id
        // passed here must match that view.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
