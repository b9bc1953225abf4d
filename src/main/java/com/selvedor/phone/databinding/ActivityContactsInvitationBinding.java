/*
 * Binds the invitation screen's share button, title bar and expiry text, plus a
 * ContactsInvitationBean held in mData, built from R.layout.activity_contacts_invitation. A
 * subclass implements setData to store the bean and schedule a rebind that pushes bean values into
 * views not exposed here. The static inflate and bind methods supply the default component when
 * none is passed and delegate to ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.contacts.ContactsInvitationBean;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityContactsInvitationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnShare;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatTextView tvExpireDate;

    @Bindable
    protected ContactsInvitationBean mData;

    protected ActivityContactsInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnShare
            , CommonTitleView commonTitleView
            , AppCompatTextView tvExpireDate
    ) {
        // The super call must come first, and afterwards the three exposed views are stored as the
        // subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.commonTitleView = commonTitleView;
        this.tvExpireDate = tvExpireDate;
    }

    /**
     * Implementations store the bean and request a rebind, and null is accepted.
     */
    public abstract void setData(@Nullable ContactsInvitationBean data);

    @Nullable
    public ContactsInvitationBean getData() {
        // Returns the bean last passed to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ActivityContactsInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contacts_invitation and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityContactsInvitationBinding>inflateInternal(inflater, R.layout.activity_contacts_invitation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated root has no container layout params.
        return ViewDataBinding.<ActivityContactsInvitationBinding>inflateInternal(inflater, R.layout.activity_contacts_invitation, null, false, component);
    }

    public static ActivityContactsInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_contacts_invitation.
        return (ActivityContactsInvitationBinding) bind(component, view, R.layout.activity_contacts_invitation);
    }
}
