/*
 * Declares non-null typed fields for a CommonTitleView, two InputPasswordViews and an
 * AppCompatButton from R.layout.activity_retrieve_password_third. It also provides static
 * factories that inflate that layout or wrap an existing view of it. A concrete subclass finds the
 * views and passes them into the constructor. The overloads without a component pass
 * DataBindingUtil's default to their deprecated twins, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputPasswordView;

public abstract class ActivityRetrievePasswordThirdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnResetPassword;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputPasswordView inputPasswordView1;
    @NonNull
    public final InputPasswordView inputPasswordView2;

    /**
     * inputPasswordView1 and inputPasswordView2 share one type. A subclass that swaps them still
     * compiles, so the argument order alone decides which field gets which view.
     */
    protected ActivityRetrievePasswordThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnResetPassword
            , CommonTitleView commonTitleView
            , InputPasswordView inputPasswordView1
            , InputPasswordView inputPasswordView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPassword = btnResetPassword;
        this.commonTitleView = commonTitleView;
        this.inputPasswordView1 = inputPasswordView1;
        this.inputPasswordView2 = inputPasswordView2;
    }

    @NonNull
    public static ActivityRetrievePasswordThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, so both inflate paths with a parent end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. With true and a non-null root, the new tree is
        // added to that root.
        return ViewDataBinding.<ActivityRetrievePasswordThirdBinding>inflateInternal(inflater, R.layout.activity_retrieve_password_third, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePasswordThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree for the caller to place.
        return ViewDataBinding.<ActivityRetrievePasswordThirdBinding>inflateInternal(inflater, R.layout.activity_retrieve_password_third, null, false, component);
    }

    public static ActivityRetrievePasswordThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePasswordThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from activity_retrieve_password_third.
        return (ActivityRetrievePasswordThirdBinding) bind(component, view, R.layout.activity_retrieve_password_third);
    }
}
