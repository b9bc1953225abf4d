/*
 * Exposes the title bar, content container and download-progress text of the file preview layout
 * as final view fields. Static factories inflate R.layout.fragment_preview_file or bind to a view
 * already inflated from it. The layout declares no bindable variables, so the caller gets only
 * views to drive by hand. The short factory forms pass DataBindingUtil's default component to the
 * deprecated forms, which hand the layout id to ViewDataBinding to build the concrete binding.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

/**
 * 文件预览页
 */
public abstract class FragmentPreviewFileBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Nothing in the binding writes to this text, so its owner must set it.
   */
  @NonNull
  public final AppCompatTextView tvDownloadProgress;

  /**
   * Stores views located by the subclass, which passes zero for _localFieldCount because there is
   * nothing to observe.
   */
  protected FragmentPreviewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, LinearLayoutCompat llContent,
      AppCompatTextView tvDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.llContent = llContent;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @NonNull
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<FragmentPreviewFileBinding>inflateInternal(inflater, R.layout.fragment_preview_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<FragmentPreviewFileBinding>inflateInternal(inflater, R.layout.fragment_preview_file, null, false, component);
  }

  public static FragmentPreviewFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewFileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_preview_file layout for the cast to hold.
    return (FragmentPreviewFileBinding)bind(component, view, R.layout.fragment_preview_file);
  }
}
