/*
 * Abstract binding for item_customer_my whose only variable is a plain String rather than a bean,
 * leaving it to the subclass to put that string on screen. The inflate overloads and bind all
 * route to the base-class helpers with this layout's id. When no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class ItemCustomerMyBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setData, and is null until then.
     */
    @Bindable
    protected String mData;

    /**
     * No view fields are passed in, so callers reach the row's views only through the root.
     */
    protected ItemCustomerMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable java.lang.String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemCustomerMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params but the caller adds the view
        // itself.
        return ViewDataBinding.<ItemCustomerMyBinding>inflateInternal(inflater, R.layout.item_customer_my, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated without parent layout params.
        return ViewDataBinding.<ItemCustomerMyBinding>inflateInternal(inflater, R.layout.item_customer_my, null, false, component);
    }

    public static ItemCustomerMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_customer_my.
        return (ItemCustomerMyBinding)bind(component, view, R.layout.item_customer_my);
    }

}
