/*
 * Exposes six AppCompatImageView fields from popup_mark_change_color, each set once in the
 * constructor, plus static factories that return a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id. The bind overloads wrap a view
 * that was already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated ones are only needed to pass a specific
 * component.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class PopupMarkChangeColorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBlue;
    @NonNull
    public final AppCompatImageView ivGreen;
    @NonNull
    public final AppCompatImageView ivOrange;
    @NonNull
    public final AppCompatImageView ivRed;
    @NonNull
    public final AppCompatImageView ivWhite;
    @NonNull
    public final AppCompatImageView ivYellow;

    /**
     * Parameters are in field order (blue, green, orange, red, white, yellow), not layout order.
     * All six share one type, so a subclass that passes two of them swapped still compiles but
     * wires the wrong views.
     */
    protected PopupMarkChangeColorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBlue
            , AppCompatImageView ivGreen
            , AppCompatImageView ivOrange
            , AppCompatImageView ivRed
            , AppCompatImageView ivWhite
            , AppCompatImageView ivYellow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlue = ivBlue;
        this.ivGreen = ivGreen;
        this.ivOrange = ivOrange;
        this.ivRed = ivRed;
        this.ivWhite = ivWhite;
        this.ivYellow = ivYellow;
    }

    @NonNull
    public static PopupMarkChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMarkChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMarkChangeColorBinding>inflateInternal(inflater, R.layout.popup_mark_change_color, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMarkChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMarkChangeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and the caller must add its root view
        // somewhere itself.
        return ViewDataBinding.<PopupMarkChangeColorBinding>inflateInternal(inflater, R.layout.popup_mark_change_color, null, false, component);
    }

    public static PopupMarkChangeColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMarkChangeColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from popup_mark_change_color.
        return (PopupMarkChangeColorBinding) bind(component, view, R.layout.popup_mark_change_color);
    }
}
