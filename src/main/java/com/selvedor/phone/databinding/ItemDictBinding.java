/*
 * Typed access to the item_dict layout, with one bound variable, a DictBean reached through
 * setDict and getDict, and no id-named views. The static factories inflate the layout or attach to
 * an existing root and return this type. The subclass turns each setDict into a deferred rebind
 * that writes the bean's label.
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

public abstract class ItemDictBinding extends ViewDataBinding {

    /**
     * Holds the last DictBean passed to setDict, or null; the subclass writes it and getDict reads
     * it.
     */
    @Bindable
    protected DictBean mDict;

    protected ItemDictBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule the view update instead of applying it
     * immediately.
     */
    public abstract void setDict(@Nullable DictBean dict);

    @Nullable
    public DictBean getDict() {
        return mDict;
    }

    @NonNull
    public static ItemDictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDictBinding>inflateInternal(inflater, R.layout.item_dict, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDictBinding>inflateInternal(inflater, R.layout.item_dict, null, false, component);
    }

    /**
     * Expects the root of an item_dict layout.
     */
    public static ItemDictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDictBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDictBinding) bind(component, view, R.layout.item_dict);
    }
}
