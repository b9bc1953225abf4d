/*
 * Typed handle for the dialog_common_text layout, exposing the tvCancel, tvSure and tvTips texts
 * and a plain View named vLine. It has no bindable variables, so callers set text and listeners on
 * these fields directly. The fields are filled by a concrete subclass from the mapped view tree.
 * The inflate overloads create the tree, optionally inside a parent, and bind attaches to a tree
 * already inflated; each uses the default binding component unless one is passed.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class DialogCommonTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvSure;
    @NonNull
    public final AppCompatTextView tvTips;
    /**
     * Typed only as View, so only View methods such as setVisibility are available without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * A subclass passes the three texts and then the line view, in the same order as the fields.
     */
    protected DialogCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvCancel
            , AppCompatTextView tvSure
            , AppCompatTextView tvTips
            , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTips = tvTips;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_common_text into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller places the returned root view itself.
        return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, null, false, component);
    }

    public static DialogCommonTextBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from dialog_common_text, since that layout
        // id selects the binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonTextBinding) bind(component, view, R.layout.dialog_common_text);
    }
}
