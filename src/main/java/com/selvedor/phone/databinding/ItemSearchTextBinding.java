/*
 * Gives a binding for the item_search_text layout, which has no id-bearing views and no variables.
 * The inflate methods create the layout and its binding together, optionally under a parent, and
 * bind attaches to a view that is already inflated. Each shorter overload forwards to a deprecated
 * one, passing DataBindingUtil's default component.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class ItemSearchTextBinding extends ViewDataBinding {


    /**
     * Forwards to ViewDataBinding; this type keeps no fields.
     */
    protected ItemSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view still has to be placed in a container.
        return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, null, false, component);
    }

    public static ItemSearchTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_search_text.
        return (ItemSearchTextBinding) bind(component, view, R.layout.item_search_text);
    }
}
