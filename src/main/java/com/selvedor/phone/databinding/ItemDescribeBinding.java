/*
 * Typed access to the item_describe layout, with a String as its bound variable and one view,
 * tvDescribe, exposed by id. The static factories inflate the layout or attach to an existing root
 * and return this type. The concrete subclass decides which view shows the string when the next
 * binding pass runs.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class ItemDescribeBinding extends ViewDataBinding {

    /**
     * Assigned once from the mapped layout; the string given to setData is written to a different,
     * tag-mapped view, not to this one.
     */
    @NonNull
    public final AppCompatTextView tvDescribe;

    @Bindable
    protected String mData;

    protected ItemDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvDescribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescribe = tvDescribe;
    }

    /**
     * Null is allowed; it reaches the view as null text.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDescribeBinding>inflateInternal(inflater, R.layout.item_describe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDescribeBinding>inflateInternal(inflater, R.layout.item_describe, null, false, component);
    }

    /**
     * Expects the root view of an item_describe layout.
     */
    public static ItemDescribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDescribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDescribeBinding) bind(component, view, R.layout.item_describe);
    }
}
