/*
 * Wraps the views of the window_notification_common layout, a rounded image view and three text
 * views, and gives static ways to build that wrapper. Each inflate overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with this layout's id. bind does the same for a view that is
 * already inflated. The subclass that inflateInternal creates passes the found views into the
 * protected constructor.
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

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;

public abstract class WindowNotificationCommonBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Each view field is final and set once here, so the references stay fixed for the binding's
   * life; the root and local field count go to ViewDataBinding unchanged.
   */
  protected WindowNotificationCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView ivHead, AppCompatTextView tvAppName,
      AppCompatTextView tvContent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static WindowNotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WindowNotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WindowNotificationCommonBinding>inflateInternal(inflater, R.layout.window_notification_common, root, attachToRoot, component);
  }

  @NonNull
  public static WindowNotificationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WindowNotificationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<WindowNotificationCommonBinding>inflateInternal(inflater, R.layout.window_notification_common, null, false, component);
  }

  public static WindowNotificationCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static WindowNotificationCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding looked up by this layout id, so the
    // cast narrows it to this type.
    return (WindowNotificationCommonBinding)bind(component, view, R.layout.window_notification_common);
  }
}
