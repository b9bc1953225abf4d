/*
 * Declares the contract for a customer row. It exposes the status text view publicly as tvStatus
 * and holds a bindable CustomerBean in mData. ItemCustomerBindingImpl implements setData. Static
 * helpers inflate the item_customer layout or bind a view that already exists. Each overload
 * without a component forwards DataBindingUtil's default component.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.customer.CustomerBean;

@SuppressWarnings("ALL")
public abstract class ItemCustomerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView tvStatus;
    // variables
    @Bindable
    protected CustomerBean mData;

    protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView tvStatus  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
    }

    public abstract void setData(@Nullable CustomerBean Data);

    @Nullable
    public CustomerBean getData() {
        // Returns the last bean given to setData, or null before any call.
        return mData;
    }
    // inflate

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the parent. The binding is returned either
        // way.
        return (ItemCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and the caller must place it.
        return (ItemCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer,
                null, false, component);
    }

    public static ItemCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from item_customer.
        return (ItemCustomerBinding) bind(component, view, R.layout.item_customer);
    }
}
