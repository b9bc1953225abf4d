/*
 * Base type for the item_contacts layout. It exposes the description text view as tvDesc and keeps
 * the bound ContactsBean in mData for the concrete binding to read. Each static factory resolves
 * R.layout.item_contacts through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default one. Callers get a typed binding either by inflating the layout anew
 * or by wrapping a view already inflated from it.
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
import com.selvedor.phone.db.entity.ContactsBean;

public abstract class ItemContactsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This view is reached by its id rather than by a binding tag; the concrete class takes it
     * from slot 4 of the mapped bindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @Bindable
    protected ContactsBean mData;

    protected ItemContactsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }

    /**
     * Null is accepted; a null bean yields no title, so the concrete binding hides the title line.
     */
    public abstract void setData(@Nullable ContactsBean Data);

    @Nullable
    public ContactsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component; the three-argument overload calls
     * it.
     */
    @NonNull
    @Deprecated
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return (ItemContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, null, false, component);
    }
    @NonNull
    public static ItemContactsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's bind with the item_contacts layout id on a view that is already
        // inflated.
        return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
    }
}
