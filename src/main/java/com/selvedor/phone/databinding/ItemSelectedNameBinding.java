/*
 * Gives typed access to the item_selected_name layout and its one String variable. The static
 * inflate and bind methods create or attach the binding and return this type. The subclass
 * implements setData, which stores the string in mData and schedules the name text to be
 * refreshed, so callers set the data after inflating or binding.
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

public abstract class ItemSelectedNameBinding extends ViewDataBinding {

    /**
     * Last string passed to setData, possibly null; only the subclass writes it.
     */
    @Bindable
    protected String mData;

    /**
     * Keeps no views of its own; the subclass holds the root and the text view.
     */
    protected ItemSelectedNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind instead of setting the text at once.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemSelectedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<ItemSelectedNameBinding>inflateInternal(inflater, R.layout.item_selected_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the view to a container.
        return ViewDataBinding.<ItemSelectedNameBinding>inflateInternal(inflater, R.layout.item_selected_name, null, false, component);
    }

    public static ItemSelectedNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectedNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_selected_name.
        return (ItemSelectedNameBinding) bind(component, view, R.layout.item_selected_name);
    }
}
