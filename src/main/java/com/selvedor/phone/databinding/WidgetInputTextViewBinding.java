/*
 * Declares the text-input binding's three views as public final fields, plus the static ways to
 * get one: inflate a new widget_input_text_view layout, or bind a view that already shows it.
 * WidgetInputTextViewBindingImpl extends it and fills the fields from the mapped layout, so the
 * views are set once in the constructor and never change. The overloads that take no component
 * pass DataBindingUtil's default component.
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

public abstract class WidgetInputTextViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etText;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final View vLine;

    /**
     * _localFieldCount is the number of observables the binding tracks; the subclass passes 0.
     */
    protected WidgetInputTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etText
            , AppCompatImageView ivClear
            , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivClear = ivClear;
        this.vLine = vLine;
    }

    @NonNull
    public static WidgetInputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetInputTextViewBinding>inflateInternal(inflater, R.layout.widget_input_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetInputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetInputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<WidgetInputTextViewBinding>inflateInternal(inflater, R.layout.widget_input_text_view, null, false, component);
    }

    public static WidgetInputTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetInputTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, since bind looks the binding
        // up by that layout id.
        return (WidgetInputTextViewBinding) bind(component, view, R.layout.widget_input_text_view);
    }
}
