/*
 * Gives typed access to the item_selected_avatar layout and its one String variable. The static
 * inflate and bind methods create or attach the binding and return this type. The subclass
 * implements setData, which stores the string in mData and schedules the avatar image to be
 * refreshed from it, so callers set the data after inflating or binding.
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

public abstract class ItemSelectedAvatarBinding extends ViewDataBinding {

    /**
     * Last string passed to setData, possibly null; only the subclass writes it.
     */
    @Bindable
    protected String mData;

    /**
     * Keeps no views of its own; the subclass holds the root and the image.
     */
    protected ItemSelectedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind rather than updating the image at once.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemSelectedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root before returning.
        return ViewDataBinding.<ItemSelectedAvatarBinding>inflateInternal(inflater, R.layout.item_selected_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller places the view itself.
        return ViewDataBinding.<ItemSelectedAvatarBinding>inflateInternal(inflater, R.layout.item_selected_avatar, null, false, component);
    }

    public static ItemSelectedAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectedAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_selected_avatar.
        return (ItemSelectedAvatarBinding) bind(component, view, R.layout.item_selected_avatar);
    }
}
