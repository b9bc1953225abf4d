/*
 * Exposes the three text views of popup_conversation as public final fields and offers static ways
 * to get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.popup_conversation and differs only in parent, attachToRoot and component. The
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class PopupConversationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvAddCustomer;
    @NonNull
    public final AppCompatTextView tvInitiateGroupChat;
    @NonNull
    public final AppCompatTextView tvScan;

    /**
     * Parameters come in field order, and a subclass must pass each view in the matching position.
     * The subclass shown passes 0 for _localFieldCount because it observes nothing.
     */
    protected PopupConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvAddCustomer
            , AppCompatTextView tvInitiateGroupChat
            , AppCompatTextView tvScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddCustomer = tvAddCustomer;
        this.tvInitiateGroupChat = tvInitiateGroupChat;
        this.tvScan = tvScan;
    }

    @NonNull
    public static PopupConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupConversationBinding>inflateInternal(inflater, R.layout.popup_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static PopupConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent-derived
        // layout params.
        return ViewDataBinding.<PopupConversationBinding>inflateInternal(inflater, R.layout.popup_conversation, null, false, component);
    }

    public static PopupConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from popup_conversation.
        return (PopupConversationBinding) bind(component, view, R.layout.popup_conversation);
    }
}
