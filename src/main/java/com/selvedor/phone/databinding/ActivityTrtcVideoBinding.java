/*
 * Gives typed access to the eleven views of R.layout.activity_trtc_video, held as final fields
 * that a concrete subclass sets once through the protected constructor. These are a FrameLayout
 * and a close image named guide, a FlexboxLayout, five image views for add member, hang up and
 * three mute toggles, a LinearLayoutCompat bottom menu, a MarkView and a quality text view. The
 * static inflate overloads create a new tree from the layout, and bind wraps a tree that already
 * exists. The forms without a component pass DataBindingUtil's default component to the deprecated
 * forms, which hand the layout id to the base class.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.MarkView;

public abstract class ActivityTrtcVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flGuide;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final AppCompatImageView ivAddMember;
    @NonNull
    public final AppCompatImageView ivGuideClose;
    @NonNull
    public final AppCompatImageView ivHangUp;
    @NonNull
    public final AppCompatImageView ivMuteCamera;
    @NonNull
    public final AppCompatImageView ivMuteMic;
    @NonNull
    public final AppCompatImageView ivMuteRemoteAudio;
    @NonNull
    public final LinearLayoutCompat llBottomMenu;
    @NonNull
    public final MarkView markView;
    @NonNull
    public final AppCompatTextView tvQuality;

    /**
     * The parameters come in name order, not layout order. The caller passes each view already
     * cast to its field's type, and a view of another type fails at the cast in the caller before
     * it reaches this constructor.
     */
    protected ActivityTrtcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flGuide
            , FlexboxLayout flexBoxLayout
            , AppCompatImageView ivAddMember
            , AppCompatImageView ivGuideClose
            , AppCompatImageView ivHangUp
            , AppCompatImageView ivMuteCamera
            , AppCompatImageView ivMuteMic
            , AppCompatImageView ivMuteRemoteAudio
            , LinearLayoutCompat llBottomMenu
            , MarkView markView
            , AppCompatTextView tvQuality
    ) {
        // The base constructor runs first, so all eleven fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flGuide = flGuide;
        this.flexBoxLayout = flexBoxLayout;
        this.ivAddMember = ivAddMember;
        this.ivGuideClose = ivGuideClose;
        this.ivHangUp = ivHangUp;
        this.ivMuteCamera = ivMuteCamera;
        this.ivMuteMic = ivMuteMic;
        this.ivMuteRemoteAudio = ivMuteRemoteAudio;
        this.llBottomMenu = llBottomMenu;
        this.markView = markView;
        this.tvQuality = tvQuality;
    }

    @NonNull
    public static ActivityTrtcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrtcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding that belongs to the new
        // root.
        return ViewDataBinding.<ActivityTrtcVideoBinding>inflateInternal(inflater, R.layout.activity_trtc_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrtcVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrtcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root of the result stays detached until the caller adds
        // it to a container.
        return ViewDataBinding.<ActivityTrtcVideoBinding>inflateInternal(inflater, R.layout.activity_trtc_video, null, false, component);
    }

    public static ActivityTrtcVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrtcVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the layout id passed here is the one this class wraps.
        return (ActivityTrtcVideoBinding) bind(component, view, R.layout.activity_trtc_video);
    }
}
