/*
 * Base type for the company-join screen's binding. It exposes the title view and the
 * create-company, scan-join and stay-join text views as final fields. Static inflate overloads
 * pass R.layout.activity_company_join to inflateInternal, and bind overloads wrap a view that is
 * already inflated. The forms without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which alone name the layout. A subclass fills the fields
 * through the protected constructor.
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

public abstract class ActivityCompanyJoinBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatTextView tvCreateCompany;
    @NonNull
    public final AppCompatTextView tvScanJoin;
    @NonNull
    public final AppCompatTextView tvStayJoinCompany;

    /**
     * The order is title, create-company text, scan-join text, stay-join text. All three texts are
     * AppCompatTextView, so ActivityCompanyJoinBindingImpl passes slot 4 as tvScanJoin and slot 3
     * as tvStayJoinCompany to keep each name on its view.
     */
    protected ActivityCompanyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , AppCompatTextView tvCreateCompany
            , AppCompatTextView tvScanJoin
            , AppCompatTextView tvStayJoinCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.tvCreateCompany = tvCreateCompany;
        this.tvScanJoin = tvScanJoin;
        this.tvStayJoinCompany = tvStayJoinCompany;
    }

    @NonNull
    public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, it only borrows root's
        // layout parameters.
        return ViewDataBinding.<ActivityCompanyJoinBinding>inflateInternal(inflater, R.layout.activity_company_join, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyJoinBinding>inflateInternal(inflater, R.layout.activity_company_join, null, false, component);
    }

    public static ActivityCompanyJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyJoinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompanyJoinBinding) bind(component, view, R.layout.activity_company_join);
    }
}
