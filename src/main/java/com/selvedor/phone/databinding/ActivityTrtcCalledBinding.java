/*
 * Gives typed access to the views of R.layout.activity_trtc_called: a ConversationIconView, a name
 * text view and two image views named answer and hang-up. The concrete subclass fills these as
 * final fields through the protected constructor. The static inflate overloads create a new tree
 * from the layout, while bind wraps a tree that already exists. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms, which hand the layout id to the
 * base class.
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

import com.selvedor.phone.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

public abstract class ActivityTrtcCalledBinding extends ViewDataBinding {

    @NonNull
    public final ConversationIconView conversationIconView;
    @NonNull
    public final AppCompatImageView ivAnswer;
    @NonNull
    public final AppCompatImageView ivHangUp;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * The parameters come in name order; the subclass picks each view from the bindings array by
     * its index in the id table.
     */
    protected ActivityTrtcCalledBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConversationIconView conversationIconView
            , AppCompatImageView ivAnswer
            , AppCompatImageView ivHangUp
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationIconView = conversationIconView;
        this.ivAnswer = ivAnswer;
        this.ivHangUp = ivHangUp;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityTrtcCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrtcCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrtcCalledBinding>inflateInternal(inflater, R.layout.activity_trtc_called, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrtcCalledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrtcCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root of the result stays detached until the caller adds
        // it.
        return ViewDataBinding.<ActivityTrtcCalledBinding>inflateInternal(inflater, R.layout.activity_trtc_called, null, false, component);
    }

    public static ActivityTrtcCalledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrtcCalledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the layout id passed here is the one this class wraps.
        return (ActivityTrtcCalledBinding) bind(component, view, R.layout.activity_trtc_called);
    }
}
