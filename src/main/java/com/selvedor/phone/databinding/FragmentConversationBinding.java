/*
 * Gives typed access to the conversation fragment's title bar and a LinearLayoutCompat named
 * llGuide. It also offers static factories that inflate fragment_conversation or bind a view that
 * already exists. Overloads without a component pull DataBindingUtil's default one. They then
 * forward to the deprecated overloads, which reach ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class FragmentConversationBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LinearLayoutCompat llGuide;

    /**
     * Stores the two views cast by the subclass. They can't be reassigned afterwards.
     */
    protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , LinearLayoutCompat llGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llGuide = llGuide;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects fragment_conversation. root supplies layout parameters and
        // receives the view only when attachToRoot is true.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the result is unattached and the caller must place it.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
    }

    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding by this layout's id, and the result is cast to this
        // type.
        return (FragmentConversationBinding) bind(component, view, R.layout.fragment_conversation);
    }
}
