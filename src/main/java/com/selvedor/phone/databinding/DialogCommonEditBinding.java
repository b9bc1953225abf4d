/*
 * Typed handle for the dialog_common_edit layout, which holds a title text, an edit field and the
 * tvCancel and tvSure texts. It has no bindable variables, so all use goes through these view
 * fields, which the concrete subclass fills from the mapped view tree. The inflate overloads
 * create the tree, optionally inside a parent. bind attaches to a tree that is already inflated.
 * Each uses the default binding component from DataBindingUtil unless one is passed.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class DialogCommonEditBinding extends ViewDataBinding {

    /**
     * All four fields are set once in the constructor and stay non-null for the life of the
     * binding.
     */
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvSure;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The subclass passes views in this exact order, so the parameter order must match what it
     * reads from its slots.
     */
    protected DialogCommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etContent
            , AppCompatTextView tvCancel
            , AppCompatTextView tvSure
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_common_edit into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialogCommonEditBinding>inflateInternal(inflater, R.layout.dialog_common_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the returned root view is free to be given to a dialog.
        return ViewDataBinding.<DialogCommonEditBinding>inflateInternal(inflater, R.layout.dialog_common_edit, null, false, component);
    }

    public static DialogCommonEditBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from dialog_common_edit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonEditBinding) bind(component, view, R.layout.dialog_common_edit);
    }
}
