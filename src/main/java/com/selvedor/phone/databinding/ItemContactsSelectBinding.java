/*
 * Typed access to the item_contacts_select layout. It exposes the selection image view as ivSelect
 * and keeps a ContactsBean slot that the concrete subclass renders. The static inflate and bind
 * methods produce the instance; callers then call setData, and the base class pushes the values
 * into the views on its next binding pass.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.ContactsBean;

public abstract class ItemContactsSelectBinding extends ViewDataBinding {

    /**
     * Passed in by the subclass constructor from the mapped layout; it is final and declared
     * non-null, so it can be used straight after inflate or bind.
     */
    @NonNull
    public final AppCompatImageView ivSelect;

    @Bindable
    protected ContactsBean mData;

    protected ItemContactsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
    }

    /**
     * Subclasses store the bean in mData and schedule a rebind instead of touching the views
     * directly.
     */
    public abstract void setData(@Nullable ContactsBean data);

    @Nullable
    public ContactsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id to inflateInternal; root and attachToRoot keep their
        // usual LayoutInflater meaning.
        return ViewDataBinding.<ItemContactsSelectBinding>inflateInternal(inflater, R.layout.item_contacts_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsSelectBinding>inflateInternal(inflater, R.layout.item_contacts_select, null, false, component);
    }

    public static ItemContactsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactsSelectBinding) bind(component, view, R.layout.item_contacts_select);
    }
}
