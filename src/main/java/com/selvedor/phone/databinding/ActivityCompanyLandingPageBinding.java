/*
 * Base type for the company landing page's binding. It exposes two buttons, a title view, a name
 * input and a company-name text as final fields, and holds one bindable CompanyBean. setBean is
 * abstract, so storing the bean is left to the subclass, while getBean returns mBean as it is
 * stored. The inflate and bind factories resolve R.layout.activity_company_landing_page. The forms
 * without a component supply DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * alone name the layout.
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
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputTextView;

public abstract class ActivityCompanyLandingPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnInto;
    @NonNull
    public final AppCompatButton btnJoin;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputTextView inputNameView;
    @NonNull
    public final AppCompatTextView tvCompanyName;

    @Bindable
    protected CompanyBean mBean;

    /**
     * Views arrive in the order btnInto, btnJoin, title, name input, company name. btnInto and
     * btnJoin share a type, so swapping them still compiles but puts each name on the wrong
     * button.
     */
    protected ActivityCompanyLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnInto
            , AppCompatButton btnJoin
            , CommonTitleView commonTitleView
            , InputTextView inputNameView
            , AppCompatTextView tvCompanyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInto = btnInto;
        this.btnJoin = btnJoin;
        this.commonTitleView = commonTitleView;
        this.inputNameView = inputNameView;
        this.tvCompanyName = tvCompanyName;
    }

    public abstract void setBean(@Nullable CompanyBean bean);

    @Nullable
    public CompanyBean getBean() {
        // Returns null while mBean has not been assigned.
        return mBean;
    }

    @NonNull
    public static ActivityCompanyLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyLandingPageBinding>inflateInternal(inflater, R.layout.activity_company_landing_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyLandingPageBinding>inflateInternal(inflater, R.layout.activity_company_landing_page, null, false, component);
    }

    public static ActivityCompanyLandingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // bind reads a view already inflated from activity_company_landing_page and casts the
        // binding it gets to this type.
        return (ActivityCompanyLandingPageBinding) bind(component, view, R.layout.activity_company_landing_page);
    }
}
