/*
 * Gives typed access to the two views of the department select layout, a common title view and a
 * list. It also offers static methods to create or attach the binding. Inflation always targets
 * R.layout.activity_department_select through ViewDataBinding.inflateInternal. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. bind attaches to a view that is already inflated. A concrete subclass supplies
 * both views through the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityDepartmentSelectBinding extends ViewDataBinding {

    /**
     * Both fields are non-null and final, set once from the subclass's constructor arguments.
     */
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDepartmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , RecyclerView recyclerView
    ) {
        // The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new root joins root depends on attachToRoot; when it is false, root only
        // lends layout parameters.
        return ViewDataBinding.<ActivityDepartmentSelectBinding>inflateInternal(inflater, R.layout.activity_department_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and carries no parent layout
        // parameters.
        return ViewDataBinding.<ActivityDepartmentSelectBinding>inflateInternal(inflater, R.layout.activity_department_select, null, false, component);
    }

    public static ActivityDepartmentSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepartmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view passed in should be the root of
        // activity_department_select.
        return (ActivityDepartmentSelectBinding) bind(component, view, R.layout.activity_department_select);
    }
}
