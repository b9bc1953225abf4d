/*
 * Exposes the country-code text, mobile edit field and clear icon of widget_input_mobile_view as
 * public final fields, plus static factories for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.widget_input_mobile_view, varying only parent,
 * attachToRoot and component. The bind overloads wrap an already inflated view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class WidgetInputMobileViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etMobile;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatTextView tvCountryCode;

    /**
     * Parameters follow field order (etMobile, ivClear, tvCountryCode), not layout order. The
     * three have different types, so a swapped argument fails at compile time.
     */
    protected WidgetInputMobileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etMobile
            , AppCompatImageView ivClear
            , AppCompatTextView tvCountryCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.ivClear = ivClear;
        this.tvCountryCode = tvCountryCode;
    }

    @NonNull
    public static WidgetInputMobileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, a non-null root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputMobileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetInputMobileViewBinding>inflateInternal(inflater, R.layout.widget_input_mobile_view, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetInputMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputMobileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<WidgetInputMobileViewBinding>inflateInternal(inflater, R.layout.widget_input_mobile_view, null, false, component);
    }

    public static WidgetInputMobileViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example one included in a larger
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetInputMobileViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from widget_input_mobile_view.
        return (WidgetInputMobileViewBinding) bind(component, view, R.layout.widget_input_mobile_view);
    }
}
