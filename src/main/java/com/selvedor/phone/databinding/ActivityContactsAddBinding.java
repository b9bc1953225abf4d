/*
 * Declares typed handles for the contact-adding layout: a title bar, a name edit text, a mobile
 * number input widget, a department selector container and a department text view. A subclass
 * passes these views to the protected constructor, whose parameters run in alphabetical field
 * order. Inflate overloads build the layout through the data binding runtime, and bind overloads
 * wrap an inflated view. Those without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated forms that carry the layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputMobileView;

public abstract class ActivityContactsAddBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final InputMobileView inputMobileView;
    @NonNull
    public final LinearLayoutCompat llSelectDepartment;
    @NonNull
    public final AppCompatTextView tvDepartment;

    /**
     * The superclass receives only the component, the root and the observable field count; the
     * five views are stored here in final fields declared non-null.
     */
    protected ActivityContactsAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleView commonTitleView, AppCompatEditText etName,
        InputMobileView inputMobileView, LinearLayoutCompat llSelectDepartment,
        AppCompatTextView tvDepartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.etName = etName;
        this.inputMobileView = inputMobileView;
        this.llSelectDepartment = llSelectDepartment;
        this.tvDepartment = tvDepartment;
    }

    @NonNull
    public static ActivityContactsAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root returns the tree unattached, whatever attachToRoot says.
        return ViewDataBinding.<ActivityContactsAddBinding>inflateInternal(inflater, R.layout.activity_contacts_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ActivityContactsAddBinding>inflateInternal(inflater, R.layout.activity_contacts_add, null, false, component);
    }

    public static ActivityContactsAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime uses the layout id to build the matching binding for the view, and the
        // result is cast to this type.
        return (ActivityContactsAddBinding)bind(component, view, R.layout.activity_contacts_add);
    }
}
