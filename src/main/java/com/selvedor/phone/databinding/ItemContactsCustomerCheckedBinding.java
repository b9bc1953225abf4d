/*
 * Base type for the item_contacts_customer_checked layout. It declares no view fields and holds
 * only the bound ContactsCustomerBean in mData for a concrete binding to read. Its static
 * factories resolve R.layout.item_contacts_customer_checked, either inflating it through
 * ViewDataBinding.inflateInternal or wrapping an existing view through bind. The overloads without
 * a component use DataBindingUtil's default one, and each result is cast to this type.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;

public abstract class ItemContactsCustomerCheckedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Returned unchanged by getData; it is null before any set.
     */
    @Bindable
    protected ContactsCustomerBean mData;

    /**
     * No views are passed up; only the local field count reaches ViewDataBinding.
     */
    protected ItemContactsCustomerCheckedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted by contract, as the annotation shows.
     */
    public abstract void setData(@Nullable ContactsCustomerBean Data);

    @Nullable
    public ContactsCustomerBean getData() {
        return mData;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ItemContactsCustomerCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component; the three-argument overload calls
     * it.
     */
    @NonNull
    @Deprecated
    public static ItemContactsCustomerCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemContactsCustomerCheckedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_customer_checked, root, attachToRoot, component);
    }
    /**
     * Parentless inflate, so the caller must add the returned root view.
     */
    @NonNull
    public static ItemContactsCustomerCheckedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsCustomerCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemContactsCustomerCheckedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_customer_checked, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_contacts_customer_checked instead of inflating it
     * again.
     */
    @NonNull
    public static ItemContactsCustomerCheckedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsCustomerCheckedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactsCustomerCheckedBinding)bind(component, view, R.layout.item_contacts_customer_checked);
    }
}
