/*
 * Base type for the company-creation screen's binding. It exposes the layout's create button,
 * title view, two InputTextView fields and two text views as final fields, and offers static
 * factories that return an instance. The inflate overloads route to inflateInternal with
 * R.layout.activity_company_create, either attaching to a parent or not, and the bind overloads
 * wrap a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which are the only places that
 * name the layout. A subclass supplies the view instances through the protected constructor.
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
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputTextView;

public abstract class ActivityCompanyCreateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCreate;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputTextView inputCompanyName;
    @NonNull
    public final InputTextView inputName;
    @NonNull
    public final AppCompatTextView tvIndustryType;
    @NonNull
    public final AppCompatTextView tvStaffSize;

    /**
     * Views arrive already cast, in the order button, title, company-name input, name input,
     * industry text, staff-size text. Two parameters are InputTextView and two are
     * AppCompatTextView, so a caller that swaps them still compiles but stores views under the
     * wrong names.
     */
    protected ActivityCompanyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnCreate
            , CommonTitleView commonTitleView
            , InputTextView inputCompanyName
            , InputTextView inputName
            , AppCompatTextView tvIndustryType
            , AppCompatTextView tvStaffSize
    ) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // ActivityCompanyCreateBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.commonTitleView = commonTitleView;
        this.inputCompanyName = inputCompanyName;
        this.inputName = inputName;
        this.tvIndustryType = tvIndustryType;
        this.tvStaffSize = tvStaffSize;
    }

    @NonNull
    public static ActivityCompanyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ActivityCompanyCreateBinding>inflateInternal(inflater, R.layout.activity_company_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyCreateBinding>inflateInternal(inflater, R.layout.activity_company_create, null, false, component);
    }

    public static ActivityCompanyCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompanyCreateBinding) bind(component, view, R.layout.activity_company_create);
    }
}
