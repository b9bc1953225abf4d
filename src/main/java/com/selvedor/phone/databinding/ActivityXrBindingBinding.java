/*
 * Typed handle for the activity_xr_binding layout. It exposes the title bar and one bindable
 * string, the binding code. The value lives in mBindingCode here, and getBindingCode reads it
 * back. setBindingCode is left to the concrete subclass, which stores the value, flags it dirty
 * and schedules the views to refresh. The static inflate and bind overloads create or attach the
 * binding through the AndroidX library, using the default binding component unless one is
 * supplied.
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
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityXrBindingBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;

    /**
     * Read by the subclass when bindings run. It is set through setBindingCode, which also flags
     * the change for rebinding.
     */
    @Bindable
    protected String mBindingCode;

    protected ActivityXrBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
    }

    /**
     * Assigning the field directly changes what getBindingCode returns but refreshes no view. Only
     * the subclass setter raises a dirty bit.
     */
    public abstract void setBindingCode(@Nullable String bindingCode);

    @Nullable
    public String getBindingCode() {
        // Returns the last value set, or null if nothing was set.
        return mBindingCode;
    }

    @NonNull
    public static ActivityXrBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXrBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_xr_binding into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityXrBindingBinding>inflateInternal(inflater, R.layout.activity_xr_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXrBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXrBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityXrBindingBinding>inflateInternal(inflater, R.layout.activity_xr_binding, null, false, component);
    }

    public static ActivityXrBindingBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_xr_binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXrBindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXrBindingBinding) bind(component, view, R.layout.activity_xr_binding);
    }
}
