/*
 * Exposes the contacts editing screen's title bar, list, empty-state panel and action texts, built
 * from R.layout.activity_contacts_edit. The static inflate and bind entry points fill in the
 * default component when none is given and delegate to ViewDataBinding. A subclass finds each view
 * and passes it to the protected constructor, which is the only place these final fields are set.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityContactsEditBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    /**
     * Container for the empty state, held apart from recyclerView so the two can be toggled.
     */
    @NonNull
    public final LinearLayoutCompat llNoData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvAddStaff;
    @NonNull
    public final AppCompatTextView tvAddSubDepartment;
    @NonNull
    public final AppCompatTextView tvMoreManager;
    /**
     * A plain TextView, unlike the AppCompatTextView actions above, and its type must match the
     * view in the layout for the subclass's cast to succeed.
     */
    @NonNull
    public final TextView tvRefresh;

    /**
     * Four parameters share the AppCompatTextView type with tvRefresh's TextView close by, so a
     * caller that swaps two of them still compiles but wires the wrong view to the field.
     */
    protected ActivityContactsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , LinearLayoutCompat llNoData
            , RecyclerView recyclerView
            , AppCompatTextView tvAddStaff
            , AppCompatTextView tvAddSubDepartment
            , AppCompatTextView tvMoreManager
            , TextView tvRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llNoData = llNoData;
        this.recyclerView = recyclerView;
        this.tvAddStaff = tvAddStaff;
        this.tvAddSubDepartment = tvAddSubDepartment;
        this.tvMoreManager = tvMoreManager;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static ActivityContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contacts_edit and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityContactsEditBinding>inflateInternal(inflater, R.layout.activity_contacts_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityContactsEditBinding>inflateInternal(inflater, R.layout.activity_contacts_edit, null, false, component);
    }

    public static ActivityContactsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_contacts_edit.
        return (ActivityContactsEditBinding) bind(component, view, R.layout.activity_contacts_edit);
    }
}
