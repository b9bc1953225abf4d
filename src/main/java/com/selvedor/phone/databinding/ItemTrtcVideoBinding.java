/*
 * Binds the item_trtc_video layout to an IMUserBean: it holds the four views callers reach by
 * reference and keeps the bound bean in mData. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_trtc_video. ItemTrtcVideoBindingImpl
 * implements setData and writes the bean's values into the views.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ItemTrtcVideoBinding extends ViewDataBinding {
  /**
   * Microphone icon; ItemTrtcVideoBindingImpl sets its image from the bean's isAudio value on
   * every pass.
   */
  @NonNull
  public final AppCompatImageView ivAudioStatus;

  /**
   * Connection quality icon; its image is picked from the bean's networkQuality value, from 1 to 4
   * or any other value.
   */
  @NonNull
  public final AppCompatImageView ivNetworkStatus;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  /**
   * Video surface that has an id but no binding expression, so callers use this field to attach
   * video to it.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Bean last passed to setData; getData returns it, and it stays null until setData is first
   * called.
   */
  @Bindable
  protected IMUserBean mData;

  protected ItemTrtcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAudioStatus, AppCompatImageView ivNetworkStatus,
      LinearLayoutCompat llUserInfo, TXCloudVideoView txCloudVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioStatus = ivAudioStatus;
    this.ivNetworkStatus = ivNetworkStatus;
    this.llUserInfo = llUserInfo;
    this.txCloudVideoView = txCloudVideoView;
  }

  public abstract void setData(@Nullable IMUserBean data);

  @Nullable
  public IMUserBean getData() {
    return mData;
  }

  /**
   * Inflates item_trtc_video with the default component; root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemTrtcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrtcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrtcVideoBinding>inflateInternal(inflater, R.layout.item_trtc_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrtcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrtcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrtcVideoBinding>inflateInternal(inflater, R.layout.item_trtc_video, null, false, component);
  }

  /**
   * Binds an existing view; the view must have been inflated from item_trtc_video, because the
   * result is cast to this type.
   */
  public static ItemTrtcVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrtcVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrtcVideoBinding)bind(component, view, R.layout.item_trtc_video);
  }
}
