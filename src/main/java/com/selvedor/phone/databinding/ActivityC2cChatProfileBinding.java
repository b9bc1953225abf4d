/*
 * Gives typed access to the eight named views of the activity_c2c_chat_profile layout: two Switch
 * toggles, a RoundAngleImageView avatar, the title view and four text views. The layout has no
 * bound variables, so screen code sets the content of these views directly. Instances come from
 * inflate or bind. The overloads without a component fill in DataBindingUtil's default component
 * and call the deprecated overloads, which go through ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityC2cChatProfileBinding extends ViewDataBinding {

    @NonNull
    public final Switch chatTop;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final RoundAngleImageView ivAvatar;
    @NonNull
    public final Switch msgRevOpt;
    @NonNull
    public final AppCompatTextView tvAddMember;
    @NonNull
    public final AppCompatTextView tvClearChatRecord;
    @NonNull
    public final AppCompatTextView tvComplaint;
    @NonNull
    public final AppCompatTextView tvNickname;

    /**
     * The subclass passes the views in this parameter order, which is alphabetical by field name
     * and differs from the slot order in its id table. Passing them in the wrong order would put a
     * Switch in the wrong field or fail a cast.
     */
    @SuppressWarnings("unchecked")
    protected ActivityC2cChatProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Switch chatTop
            , CommonTitleView commonTitleView
            , RoundAngleImageView ivAvatar
            , Switch msgRevOpt
            , AppCompatTextView tvAddMember
            , AppCompatTextView tvClearChatRecord
            , AppCompatTextView tvComplaint
            , AppCompatTextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatTop = chatTop;
        this.commonTitleView = commonTitleView;
        this.ivAvatar = ivAvatar;
        this.msgRevOpt = msgRevOpt;
        this.tvAddMember = tvAddMember;
        this.tvClearChatRecord = tvClearChatRecord;
        this.tvComplaint = tvComplaint;
        this.tvNickname = tvNickname;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. If root is null, nothing is
     * attached.
     */
    @NonNull
    public static ActivityC2cChatProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_c2c_chat_profile through ViewDataBinding.inflateInternal, which
     * returns the binding built for that layout.
     */
    @Deprecated
    @NonNull
    public static ActivityC2cChatProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityC2cChatProfileBinding>inflateInternal(inflater, R.layout.activity_c2c_chat_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityC2cChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the inflated views stay detached.
     */
    @Deprecated
    @NonNull
    public static ActivityC2cChatProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityC2cChatProfileBinding>inflateInternal(inflater, R.layout.activity_c2c_chat_profile, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_c2c_chat_profile instead of inflating a
     * new one.
     */
    public static ActivityC2cChatProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the ViewDataBinding lookup is cast to this class, so the view must come from
     * that layout.
     */
    @Deprecated
    public static ActivityC2cChatProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityC2cChatProfileBinding) bind(component, view, R.layout.activity_c2c_chat_profile);
    }
}
