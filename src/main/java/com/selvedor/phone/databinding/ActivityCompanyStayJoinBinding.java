/*
 * Declares the typed view handles for the company stay-join layout: a title bar, a RecyclerView, a
 * no-data container and a refresh text view. Static inflate overloads create the layout through
 * the data binding runtime, and bind overloads wrap an already inflated view. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which carry the layout id. A subclass supplies the actual views to the
 * protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCompanyStayJoinBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LinearLayoutCompat llNoData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRefresh;

    /**
     * Views arrive in alphabetical order of the field names; _localFieldCount is how many
     * observable fields the binding tracks.
     */
    protected ActivityCompanyStayJoinBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleView commonTitleView, LinearLayoutCompat llNoData,
        RecyclerView recyclerView, TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llNoData = llNoData;
        this.recyclerView = recyclerView;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static ActivityCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the tree is inflated unattached and attachToRoot has no effect.
        return ViewDataBinding.<ActivityCompanyStayJoinBinding>inflateInternal(inflater, R.layout.activity_company_stay_join, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to add the
        // root view to a container.
        return ViewDataBinding.<ActivityCompanyStayJoinBinding>inflateInternal(inflater, R.layout.activity_company_stay_join, null, false, component);
    }

    public static ActivityCompanyStayJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyStayJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the runtime choose the binding class for the view, and the result is
        // cast to this type.
        return (ActivityCompanyStayJoinBinding)bind(component, view, R.layout.activity_company_stay_join);
    }
}
