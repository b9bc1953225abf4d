/*
 * Abstract binding for item_department_select that carries a DepartmentBean and exposes the
 * ivSelect image view as a public field, so code outside the binding can change that view
 * directly. A subclass implements setData. The inflate overloads and bind use this layout's id
 * through the base-class helpers, defaulting to DataBindingUtil's component.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.DepartmentBean;

public abstract class ItemDepartmentSelectBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the subclass's mapped views, so it stays the same
     * view for the binding's life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    /**
     * Holds the last bean given to setData; getData returns it as is, possibly null.
     */
    @Bindable
    protected DepartmentBean mData;
    /**
     * The subclass passes ivSelect in after locating it in the inflated layout.
     */
    protected ItemDepartmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    }

    public abstract void setData(@Nullable com.selvedor.phone.db.entity.DepartmentBean Data);

    @Nullable
    public DepartmentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root right away; root supplies layout
        // params either way.
        return ViewDataBinding.<ItemDepartmentSelectBinding>inflateInternal(inflater, R.layout.item_department_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached row with no parent, so no parent layout params are applied.
        return ViewDataBinding.<ItemDepartmentSelectBinding>inflateInternal(inflater, R.layout.item_department_select, null, false, component);
    }

    public static ItemDepartmentSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepartmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_department_select.
        return (ItemDepartmentSelectBinding)bind(component, view, R.layout.item_department_select);
    }

}
