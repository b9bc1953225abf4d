/*
 * Exposes the three image views of popup_mark_change_line as public final fields and provides
 * static factories for that layout. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.popup_mark_change_line, differing only in parent, attachToRoot and component. The
 * bind overloads wrap a view already inflated from it. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupMarkChangeLineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLine1dp;
    @NonNull
    public final AppCompatImageView ivLine2dp;
    @NonNull
    public final AppCompatImageView ivLine3dp;

    /**
     * Views arrive in field order 1dp, 2dp, 3dp. All three share one type, so the order is
     * enforced only by the caller.
     */
    protected PopupMarkChangeLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivLine1dp
            , AppCompatImageView ivLine2dp
            , AppCompatImageView ivLine3dp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLine1dp = ivLine1dp;
        this.ivLine2dp = ivLine2dp;
        this.ivLine3dp = ivLine3dp;
    }

    @NonNull
    public static PopupMarkChangeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root. With false, a non-null root only
        // lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMarkChangeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMarkChangeLineBinding>inflateInternal(inflater, R.layout.popup_mark_change_line, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMarkChangeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMarkChangeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the returned root view is detached and carries no parent-derived layout
        // params.
        return ViewDataBinding.<PopupMarkChangeLineBinding>inflateInternal(inflater, R.layout.popup_mark_change_line, null, false, component);
    }

    public static PopupMarkChangeLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMarkChangeLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from popup_mark_change_line.
        return (PopupMarkChangeLineBinding) bind(component, view, R.layout.popup_mark_change_line);
    }
}
