/*
 * Abstract binding for item_department that carries a DepartmentBean for the row and leaves
 * setData to a subclass. The static inflate overloads build the row from this layout through
 * inflateInternal, and bind wraps a view that is already inflated. The shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class ItemDepartmentBinding extends ViewDataBinding {

    /**
     * Set only by the subclass's setData. getData returns it as is, possibly null.
     */
    @Bindable
    protected DepartmentBean mData;

    /**
     * No views are exposed as fields; the only bound text view stays private to the subclass.
     */
    protected ItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.selvedor.phone.db.entity.DepartmentBean Data);

    @Nullable
    public DepartmentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the row is added to root right away follows attachToRoot.
        return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row without parent layout params.
        return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, null, false, component);
    }

    public static ItemDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_department.
        return (ItemDepartmentBinding)bind(component, view, R.layout.item_department);
    }

}
