/*
 * Typed handle for the dialog_common_list layout, exposing a LinearLayoutCompat container and a
 * RecyclerView. No bindable variables exist, so callers work with the views directly, for example
 * by setting an adapter on recyclerView. The concrete subclass supplies both views from the mapped
 * tree. Instances come from the inflate overloads or, for an already inflated tree, from bind,
 * with the default binding component unless one is passed.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;

public abstract class DialogCommonListBinding extends ViewDataBinding {

    /**
     * This container is separate from the root layout, which the subclass keeps privately.
     */
    @NonNull
    public final LinearLayoutCompat llContent;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only a subclass calls this. It passes the container and then the list, matching the field
     * order.
     */
    protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat llContent
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_common_list into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialogCommonListBinding>inflateInternal(inflater, R.layout.dialog_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller places the returned root view itself.
        return ViewDataBinding.<DialogCommonListBinding>inflateInternal(inflater, R.layout.dialog_common_list, null, false, component);
    }

    public static DialogCommonListBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from dialog_common_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonListBinding) bind(component, view, R.layout.dialog_common_list);
    }
}
