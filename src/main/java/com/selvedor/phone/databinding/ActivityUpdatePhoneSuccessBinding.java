/*
 * Declares the two typed views of activity_update_phone_success (a button and a title view) and
 * the static entry points that create or attach a binding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id. The concrete subclass fills
 * the final fields from its constructor, so they are set before any caller sees the binding.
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

public abstract class ActivityUpdatePhoneSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnAgainLogin;
    @NonNull
    public final CommonTitleView commonTitleView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ActivityUpdatePhoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnAgainLogin
            , CommonTitleView commonTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgainLogin = btnAgainLogin;
        this.commonTitleView = commonTitleView;
    }

    @NonNull
    public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component from DataBindingUtil; the deprecated overload below
        // accepts a caller's own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, and root also supplies the
        // layout params.
        return ViewDataBinding.<ActivityUpdatePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_update_phone_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself, for example with setContentView.
        return ViewDataBinding.<ActivityUpdatePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_update_phone_success, null, false, component);
    }

    public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_update_phone_success.
        return (ActivityUpdatePhoneSuccessBinding) bind(component, view, R.layout.activity_update_phone_success);
    }
}
