/*
 * Exposes the user-agreement dialog's two buttons and four text views. It provides static
 * factories that inflate dialog_user_agreement or bind a view that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding. Every path returns a binding whose fields point at
 * the layout's views.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnAgree;
    @NonNull
    public final AppCompatButton btnRefuse;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUserAgreement;

    /**
     * Takes the six views in alphabetical field order, so the subclass must cast each array slot
     * to match that order.
     */
    protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnAgree
            , AppCompatButton btnRefuse
            , AppCompatTextView tvContent
            , AppCompatTextView tvPrivacyPolicy
            , AppCompatTextView tvTitle
            , AppCompatTextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.tvContent = tvContent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root for layout parameters and adds the new view to it only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is not attached to anything.
        return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
    }

    public static DialogUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses this layout's id so the library builds the matching binding for view.
        return (DialogUserAgreementBinding) bind(component, view, R.layout.dialog_user_agreement);
    }
}
