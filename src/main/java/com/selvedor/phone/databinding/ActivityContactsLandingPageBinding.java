/*
 * Holds typed references to the contacts landing page's action buttons, avatar, title bar and text
 * fields, built from R.layout.activity_contacts_landing_page. Static inflate and bind methods
 * supply the default component when none is given and then delegate to ViewDataBinding. A subclass
 * finds each of the thirteen views and hands them to the protected constructor, which is the only
 * place the final fields are set, so the binding holds views and no data of its own.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityContactsLandingPageBinding extends ViewDataBinding {

    /**
     * Six buttons share the AppCompatButton type, so only the order of the constructor's arguments
     * keeps each field tied to its own view.
     */
    @NonNull
    public final AppCompatButton btnAddCustomer;
    @NonNull
    public final AppCompatButton btnAgree;
    @NonNull
    public final AppCompatButton btnAlreadyRefuse;
    @NonNull
    public final AppCompatButton btnRefuse;
    @NonNull
    public final AppCompatButton btnSendMessage;
    @NonNull
    public final AppCompatButton btnSendVideo;
    /**
     * The shared title bar widget from this app's view.widget package.
     */
    @NonNull
    public final CommonTitleView commonTitleView;
    /**
     * RoundAngleImageView comes from the base module, so the layout must declare that class here,
     * otherwise the subclass's cast fails.
     */
    @NonNull
    public final RoundAngleImageView ivAvatar;
    /**
     * tvEmail, tvKey, tvMobile, tvName and tvValue are all AppCompatTextView, so, like the
     * buttons, they rely on argument order alone.
     */
    @NonNull
    public final AppCompatTextView tvEmail;
    @NonNull
    public final AppCompatTextView tvKey;
    @NonNull
    public final AppCompatTextView tvMobile;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * Parameters follow alphabetical field order, not layout order, and a subclass that passes two
     * same-typed views in swapped positions still compiles but binds each field to the other's
     * view.
     */
    protected ActivityContactsLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnAddCustomer
            , AppCompatButton btnAgree
            , AppCompatButton btnAlreadyRefuse
            , AppCompatButton btnRefuse
            , AppCompatButton btnSendMessage
            , AppCompatButton btnSendVideo
            , CommonTitleView commonTitleView
            , RoundAngleImageView ivAvatar
            , AppCompatTextView tvEmail
            , AppCompatTextView tvKey
            , AppCompatTextView tvMobile
            , AppCompatTextView tvName
            , AppCompatTextView tvValue
    ) {
        // The superclass must record the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCustomer = btnAddCustomer;
        this.btnAgree = btnAgree;
        this.btnAlreadyRefuse = btnAlreadyRefuse;
        this.btnRefuse = btnRefuse;
        this.btnSendMessage = btnSendMessage;
        this.btnSendVideo = btnSendVideo;
        this.commonTitleView = commonTitleView;
        this.ivAvatar = ivAvatar;
        this.tvEmail = tvEmail;
        this.tvKey = tvKey;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ActivityContactsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches a call to the four-argument overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contacts_landing_page, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityContactsLandingPageBinding>inflateInternal(inflater, R.layout.activity_contacts_landing_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the root gets no container layout params.
        return ViewDataBinding.<ActivityContactsLandingPageBinding>inflateInternal(inflater, R.layout.activity_contacts_landing_page, null, false, component);
    }

    public static ActivityContactsLandingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_contacts_landing_page.
        return (ActivityContactsLandingPageBinding) bind(component, view, R.layout.activity_contacts_landing_page);
    }
}
