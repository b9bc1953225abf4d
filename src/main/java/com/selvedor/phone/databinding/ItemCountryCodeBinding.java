/*
 * Declares the binding contract for the country-code list row: a bindable DictBean held in mData
 * and an abstract setData, which ItemCountryCodeBindingImpl implements. Static helpers either
 * inflate the item_country_code layout or attach to a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads
 * differ only in parent, attach flag and component.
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
import com.selvedor.phone.bean.dict.DictBean;

@SuppressWarnings("ALL")
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DictBean mData;

    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable DictBean Data);

    @Nullable
    public DictBean getData() {
        // Returns whatever setData last stored, or null before any call. Reading it triggers no
        // rebind.
        return mData;
    }
    // inflate

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCountryCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and the caller must add it to a
        // container.
        return (ItemCountryCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country_code, null, false, component);
    }

    public static ItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from item_country_code.
        return (ItemCountryCodeBinding) bind(component, view, R.layout.item_country_code);
    }
}
