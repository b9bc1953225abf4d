/*
 * Abstract binding for the item_customer_mobile_add layout. It holds the CustomerAddBean shown in
 * the row and exposes the invitation text view, while a subclass implements setData and the view
 * updates. Every inflate overload ends in inflateInternal with this layout id, and bind attaches
 * to a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * one.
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
import com.selvedor.phone.bean.customer.CustomerAddBean;

public abstract class ItemCustomerMobileAddBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setData. getData returns the last value set, which may be
     * null.
     */
    @Bindable
    protected CustomerAddBean mData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendInvitation;
    /**
     * The subclass takes tvSendInvitation from its mapped views array and passes it in here, since
     * the layout refers to that view only by id.
     */
    protected ItemCustomerMobileAddBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvSendInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendInvitation = tvSendInvitation;
    }

    public abstract void setData(@Nullable com.selvedor.phone.bean.customer.CustomerAddBean Data);

    @Nullable
    public CustomerAddBean getData() {
        return mData;
    }

    @NonNull
    public static ItemCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomerMobileAddBinding>inflateInternal(inflater, R.layout.item_customer_mobile_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the row gets no layout params from a parent
        // and is not attached; the caller must add it.
        return ViewDataBinding.<ItemCustomerMobileAddBinding>inflateInternal(inflater, R.layout.item_customer_mobile_add, null, false, component);
    }

    public static ItemCustomerMobileAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerMobileAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_customer_mobile_add.
        return (ItemCustomerMobileAddBinding)bind(component, view, R.layout.item_customer_mobile_add);
    }

}
