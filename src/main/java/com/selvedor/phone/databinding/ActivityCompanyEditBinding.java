/*
 * Base type for the company-edit screen's binding. It exposes the title view, the company-name
 * text and the exit and dismiss text views as final fields. Static inflate overloads hand
 * R.layout.activity_company_edit to inflateInternal, and bind overloads wrap a view that is
 * already inflated. The forms without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which are the only places that name the layout. A subclass
 * fills the fields through the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCompanyEditBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatTextView tvCompanyName;
    @NonNull
    public final AppCompatTextView tvDismissCompany;
    @NonNull
    public final AppCompatTextView tvExitCompany;

    /**
     * The order is title, company name, dismiss, exit. The three text views share one type, so
     * ActivityCompanyEditBindingImpl must pass slot 4 as tvDismissCompany and slot 3 as
     * tvExitCompany to keep each name on its view.
     */
    protected ActivityCompanyEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , AppCompatTextView tvCompanyName
            , AppCompatTextView tvDismissCompany
            , AppCompatTextView tvExitCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.tvCompanyName = tvCompanyName;
        this.tvDismissCompany = tvDismissCompany;
        this.tvExitCompany = tvExitCompany;
    }

    @NonNull
    public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyEditBinding>inflateInternal(inflater, R.layout.activity_company_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, no parent supplies layout parameters, so the caller sizes
        // and attaches the returned root itself.
        return ViewDataBinding.<ActivityCompanyEditBinding>inflateInternal(inflater, R.layout.activity_company_edit, null, false, component);
    }

    public static ActivityCompanyEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompanyEditBinding) bind(component, view, R.layout.activity_company_edit);
    }
}
