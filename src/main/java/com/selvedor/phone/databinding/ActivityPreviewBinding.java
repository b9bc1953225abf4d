/*
 * Exposes the preview layout's fragment container as a typed field and supplies static factories
 * that inflate the layout or bind an existing view. The plain overloads supply the default binding
 * component and defer to the deprecated overloads. Those make the library call with this layout
 * resource and cast the result.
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

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * Non-null by contract; the subclass hands it in already found in the inflated tree.
   */
  @NonNull
  public final LinearLayoutCompat llFragment;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragment = llFragment;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so every inflate path with a parent ends in one
    // library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return (ActivityPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview,
        null, false, component);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds rather than inflates; the view must come from this layout for the cast to succeed.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
