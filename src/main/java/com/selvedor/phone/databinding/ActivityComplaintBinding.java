/*
 * Holds typed handles for the complaint screen layout's title bar and RecyclerView, which a
 * subclass passes to the protected constructor. The inflate overloads build the layout through the
 * data binding runtime. The two without a component argument substitute DataBindingUtil's default
 * component and delegate to the deprecated versions, which name the layout id. The bind overloads
 * wrap a view tree that is already inflated.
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

public abstract class ActivityComplaintBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the two id-bearing views are exposed here; the root view is kept by the subclass.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleView commonTitleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null the tree comes back unattached whatever attachToRoot says.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for the view; the result is
        // cast to this type.
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
