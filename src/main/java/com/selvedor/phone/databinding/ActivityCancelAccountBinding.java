/*
 * Gives typed access to the four named views of the activity_cancel_account layout: the title
 * view, a selection ImageView, a LinearLayout row and a TextView for confirming. It declares no
 * bound variables. Instances come from inflate or bind. The overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads, which go through
 * ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final LinearLayout llRead;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Only subclasses call this. They pass the views found in the inflated tree, in this parameter
     * order, which is alphabetical by field name.
     */
    @SuppressWarnings("unchecked")
    protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , ImageView ivSelected
            , LinearLayout llRead
            , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.ivSelected = ivSelected;
        this.llRead = llRead;
        this.tvConfirm = tvConfirm;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. If root is null, nothing is
     * attached.
     */
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_cancel_account through ViewDataBinding.inflateInternal, which
     * returns the binding built for that layout.
     */
    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() into a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the inflated views stay detached.
     */
    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_cancel_account instead of inflating a
     * new one.
     */
    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the ViewDataBinding lookup is cast to this class, so the view must come from
     * activity_cancel_account.
     */
    @Deprecated
    public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCancelAccountBinding) bind(component, view, R.layout.activity_cancel_account);
    }
}
