/*
 * Typed access to the item_dialog_common_list layout. It has no bound variables and only exposes
 * two views found by id: the item text tvItem and the separator vLine. Callers inflate or bind it
 * through the static factories and then set text and visibility on those fields themselves, since
 * no binding pass writes any value.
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

public abstract class ItemDialogCommonListBinding extends ViewDataBinding {

    /**
     * Both view fields are final and non-null, assigned once by the subclass constructor from the
     * mapped layout.
     */
    @NonNull
    public final AppCompatTextView tvItem;
    @NonNull
    public final View vLine;

    protected ItemDialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvItem
            , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
        this.vLine = vLine;
    }

    /**
     * Passes DataBindingUtil's default component; the overload it calls ends in inflateInternal
     * with this layout's id.
     */
    @NonNull
    public static ItemDialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogCommonListBinding>inflateInternal(inflater, R.layout.item_dialog_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogCommonListBinding>inflateInternal(inflater, R.layout.item_dialog_common_list, null, false, component);
    }

    /**
     * Expects the root of an item_dialog_common_list layout.
     */
    public static ItemDialogCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDialogCommonListBinding) bind(component, view, R.layout.item_dialog_common_list);
    }
}
