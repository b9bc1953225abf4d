/*
 * Exposes the password edit field, clear icon and toggle icon of widget_input_password_view as
 * public final fields, plus static factories for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.widget_input_password_view, differing only in
 * parent, attachToRoot and binding component. The bind overloads wrap a view inflated earlier. The
 * overloads with no component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class WidgetInputPasswordViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivTogglePassword;

    /**
     * Parameters come in field order (etPassword, ivClear, ivTogglePassword). The two image views
     * share a type, so passing them swapped compiles and silently exchanges the clear and toggle
     * icons.
     */
    protected WidgetInputPasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etPassword
            , AppCompatImageView ivClear
            , AppCompatImageView ivTogglePassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivClear = ivClear;
        this.ivTogglePassword = ivTogglePassword;
    }

    @NonNull
    public static WidgetInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetInputPasswordViewBinding>inflateInternal(inflater, R.layout.widget_input_password_view, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached and without parent-derived
        // layout params.
        return ViewDataBinding.<WidgetInputPasswordViewBinding>inflateInternal(inflater, R.layout.widget_input_password_view, null, false, component);
    }

    public static WidgetInputPasswordViewBinding bind(@NonNull View view) {
        // Takes the default component, so callers need neither a component argument nor a cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetInputPasswordViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from widget_input_password_view.
        return (WidgetInputPasswordViewBinding) bind(component, view, R.layout.widget_input_password_view);
    }
}
