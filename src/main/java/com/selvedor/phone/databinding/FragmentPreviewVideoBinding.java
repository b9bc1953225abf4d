/*
 * Provides the title bar, play icon, content container and download-progress text of the video
 * preview layout as final fields. Static factories inflate R.layout.fragment_preview_video or wrap
 * an existing root view. No bindable variables are declared, so the caller drives these views
 * directly. Each factory without a component argument forwards DataBindingUtil's default component
 * to a deprecated overload, which hands the layout id to ViewDataBinding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class FragmentPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Nothing in the binding sets this text; its owner updates it.
   */
  @NonNull
  public final AppCompatTextView tvDownloadProgress;

  /**
   * The argument order differs from the slot order: in the subclass ivPlay comes from slot 3 and
   * llContent from slot 2.
   */
  protected FragmentPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, AppCompatImageView ivPlay, LinearLayoutCompat llContent,
      AppCompatTextView tvDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.ivPlay = ivPlay;
    this.llContent = llContent;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, null, false, component);
  }

  public static FragmentPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_preview_video layout for the cast to succeed.
    return (FragmentPreviewVideoBinding)bind(component, view, R.layout.fragment_preview_video);
  }
}
