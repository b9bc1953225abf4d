/*
 * Gives typed access to the title bar and zoomable image view of the picture preview layout.
 * Static factories inflate R.layout.fragment_preview_pic or bind to an existing root view. No
 * bindable variables exist, so the caller must set the image on ivPic. Factories without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.ZoomImageView;

/**
 * 图片预览页面
 */
public abstract class FragmentPreviewPicBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final ZoomImageView ivPic;

  /**
   * Called by the subclass with views already cast to these types.
   */
  protected FragmentPreviewPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, ZoomImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.ivPic = ivPic;
  }

  @NonNull
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPreviewPicBinding>inflateInternal(inflater, R.layout.fragment_preview_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root where needed.
    return ViewDataBinding.<FragmentPreviewPicBinding>inflateInternal(inflater, R.layout.fragment_preview_pic, null, false, component);
  }

  public static FragmentPreviewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_preview_pic layout, or the cast fails.
    return (FragmentPreviewPicBinding)bind(component, view, R.layout.fragment_preview_pic);
  }
}
