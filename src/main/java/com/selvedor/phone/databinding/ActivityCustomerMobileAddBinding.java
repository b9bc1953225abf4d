/*
 * Holds typed references to the views of the customer mobile add layout: a back image, a country
 * code label, a search title view and a list. It also supplies the static ways to obtain one. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which inflate R.layout.activity_customer_mobile_add through
 * inflateInternal. bind instead wraps a view that has already been inflated. A concrete subclass
 * passes the views into the protected constructor in its parameter order.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivityCustomerMobileAddBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so the reference stays the
     * same for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchTitleView searchTitleView;
    @NonNull
    public final AppCompatTextView tvCountryCode;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, since this layout
     * observes no fields.
     */
    protected ActivityCustomerMobileAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBack
            , RecyclerView recyclerView
            , SearchTitleView searchTitleView
            , AppCompatTextView tvCountryCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchTitleView = searchTitleView;
        this.tvCountryCode = tvCountryCode;
    }

    @NonNull
    public static ActivityCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view to a parent itself.
        return ViewDataBinding.<ActivityCustomerMobileAddBinding>inflateInternal(inflater, R.layout.activity_customer_mobile_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerMobileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityCustomerMobileAddBinding>inflateInternal(inflater, R.layout.activity_customer_mobile_add, null, false, component);
    }

    public static ActivityCustomerMobileAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerMobileAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_customer_mobile_add, because the result is cast
        // to this binding type.
        return (ActivityCustomerMobileAddBinding) bind(component, view, R.layout.activity_customer_mobile_add);
    }
}
