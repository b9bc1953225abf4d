/*
 * Exposes seven views of widget_commont_title_view as public final fields: four AppCompatImageView
 * and three AppCompatTextView, with left, center and right names. Static factories return a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id, and the bind overloads wrap a view inflated earlier. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class WidgetCommontTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLeftIcon;
    @NonNull
    public final AppCompatImageView ivLeftIcon2;
    @NonNull
    public final AppCompatImageView ivRightIcon;
    @NonNull
    public final AppCompatImageView ivRightIcon2;
    @NonNull
    public final AppCompatTextView tvCenterText;
    @NonNull
    public final AppCompatTextView tvLeftText;
    @NonNull
    public final AppCompatTextView tvRightText;

    /**
     * Parameters are in field order: the four image views first, then center, left and right text.
     * A subclass must match this order; swapping two views of the same type compiles but wires
     * them wrongly.
     */
    protected WidgetCommontTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivLeftIcon
            , AppCompatImageView ivLeftIcon2
            , AppCompatImageView ivRightIcon
            , AppCompatImageView ivRightIcon2
            , AppCompatTextView tvCenterText
            , AppCompatTextView tvLeftText
            , AppCompatTextView tvRightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivLeftIcon2 = ivLeftIcon2;
        this.ivRightIcon = ivRightIcon;
        this.ivRightIcon2 = ivRightIcon2;
        this.tvCenterText = tvCenterText;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
    }

    @NonNull
    public static WidgetCommontTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetCommontTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetCommontTitleViewBinding>inflateInternal(inflater, R.layout.widget_commont_title_view, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetCommontTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetCommontTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached with no parent-derived layout
        // params.
        return ViewDataBinding.<WidgetCommontTitleViewBinding>inflateInternal(inflater, R.layout.widget_commont_title_view, null, false, component);
    }

    public static WidgetCommontTitleViewBinding bind(@NonNull View view) {
        // Useful when the layout is already in a hierarchy and only the field references are
        // needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetCommontTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from widget_commont_title_view.
        return (WidgetCommontTitleViewBinding) bind(component, view, R.layout.widget_commont_title_view);
    }
}
