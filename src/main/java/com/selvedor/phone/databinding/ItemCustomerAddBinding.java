/*
 * Defines the binding contract for the add-customer row, whose only variable is a bindable String
 * in mData. ItemCustomerAddBindingImpl supplies setData. Every static inflate and bind overload
 * targets the item_customer_add layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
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

@SuppressWarnings("ALL")
public abstract class ItemCustomerAddBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mData;

    protected ItemCustomerAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        // Returns the last string given to setData, or null before any call.
        return mData;
    }
    // inflate

    @NonNull
    public static ItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the given parent. The binding is returned
        // either way.
        return (ItemCustomerAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached.
        return (ItemCustomerAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_add, null, false, component);
    }

    public static ItemCustomerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from item_customer_add.
        return (ItemCustomerAddBinding) bind(component, view, R.layout.item_customer_add);
    }
}
