/*
 * Declares the binding for a selectable customer row. It holds the ContactsCustomerBean the row
 * shows and leaves setData to the subclass, which marks the binding dirty and pushes bean fields
 * into the views. Static factories inflate item_contacts_customer_select or bind a view that
 * already exists. The factories without a component forward with DataBindingUtil's default
 * component.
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
import com.selvedor.phone.bean.contacts.ContactsCustomerBean;

public abstract class ItemContactsCustomerSelectBinding extends ViewDataBinding {

    @Bindable
    protected ContactsCustomerBean mData;

    /**
     * No view fields here. The subclass keeps its own references to the bound views.
     */
    protected ItemContactsCustomerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ContactsCustomerBean data);

    @Nullable
    public ContactsCustomerBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContactsCustomerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsCustomerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row. root lends layout parameters and gets the view only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemContactsCustomerSelectBinding>inflateInternal(inflater, R.layout.item_contacts_customer_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsCustomerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsCustomerSelectBinding>inflateInternal(inflater, R.layout.item_contacts_customer_select, null, false, component);
    }

    public static ItemContactsCustomerSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsCustomerSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactsCustomerSelectBinding) bind(component, view, R.layout.item_contacts_customer_select);
    }
}
