/*
 * Declares the binding contract for a company row: a bindable CustomerCompanyBean in mData, an
 * abstract setData, and static helpers. The helpers inflate item_customer_company or bind a view
 * that is already inflated. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.customer.CustomerCompanyBean;

@SuppressWarnings("ALL")
public abstract class ItemCustomerCompanyBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CustomerCompanyBean mData;

    protected ItemCustomerCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable CustomerCompanyBean Data);

    @Nullable
    public CustomerCompanyBean getData() {
        // Returns the last bean passed to setData, or null if none has been.
        return mData;
    }
    // inflate

    @NonNull
    public static ItemCustomerCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the parent. The binding is returned either
        // way.
        return (ItemCustomerCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_company, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and must be added by the caller.
        return (ItemCustomerCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_company, null, false, component);
    }

    public static ItemCustomerCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from item_customer_company.
        return (ItemCustomerCompanyBinding) bind(component, view, R.layout.item_customer_company);
    }
}
