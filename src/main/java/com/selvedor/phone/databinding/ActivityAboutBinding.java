/*
 * Gives typed, non-null access to the five named views of the activity_about layout, which has no
 * bound variables. Callers get an instance through inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those do the
 * work through ViewDataBinding. A concrete subclass finds the views and hands them to the
 * protected constructor.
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
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvUserAgreement;
    @NonNull
    public final AppCompatTextView tvVersion;
    @NonNull
    public final AppCompatTextView tvVersionUpdate;

    /**
     * Only subclasses call this. They pass the views already found in the inflated tree, in this
     * parameter order, which is alphabetical by field name. _localFieldCount is the number of
     * observable fields the subclass watches, and the subclass below passes zero.
     */
    @SuppressWarnings("unchecked")
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , AppCompatTextView tvPrivacyPolicy
            , AppCompatTextView tvUserAgreement
            , AppCompatTextView tvVersion
            , AppCompatTextView tvVersionUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVersion = tvVersion;
        this.tvVersionUpdate = tvVersionUpdate;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. If root is null, nothing is
     * attached.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_about through ViewDataBinding.inflateInternal, which returns the
     * binding object built for that layout.
     */
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must put getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_about instead of inflating a new one.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the ViewDataBinding lookup is cast to this class, so the view must come from
     * activity_about.
     */
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
