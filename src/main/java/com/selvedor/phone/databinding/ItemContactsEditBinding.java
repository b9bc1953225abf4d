/*
 * Typed access to the item_contacts_edit layout. The static inflate and bind methods create or
 * attach an instance of this type that holds the layout's views. setData then hands it a
 * ContactsBean, and the concrete subclass writes the bean's fields into those views. Callers keep
 * the returned instance, set data on it, and let the base class apply the change on its next
 * binding pass.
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
import com.selvedor.phone.db.entity.ContactsBean;

public abstract class ItemContactsEditBinding extends ViewDataBinding {

    /**
     * Last ContactsBean passed to setData, or null; the subclass assigns it and getData returns it
     * unchanged.
     */
    @Bindable
    protected ContactsBean mData;

    protected ItemContactsEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean in mData and request a rebind, so the views change on a later
     * binding pass rather than inside this call.
     */
    public abstract void setData(@Nullable ContactsBean data);

    @Nullable
    public ContactsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component, so callers
        // never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsEditBinding>inflateInternal(inflater, R.layout.item_contacts_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsEditBinding>inflateInternal(inflater, R.layout.item_contacts_edit, null, false, component);
    }

    /**
     * The view must be the root of an item_contacts_edit layout; the base bind result is then cast
     * to this type.
     */
    public static ItemContactsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactsEditBinding) bind(component, view, R.layout.item_contacts_edit);
    }
}
