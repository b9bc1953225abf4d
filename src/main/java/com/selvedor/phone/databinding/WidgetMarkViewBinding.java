/*
 * Gives typed access to the eighteen views of the widget_mark_view layout: two frame layouts,
 * fourteen image views, two LinearLayoutCompat containers, a MarkWhiteboardView from the app's own
 * widget package, and a plain View. Static inflate and bind methods turn the layout id into an
 * instance. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads that accept one. The concrete subclass, created by the data binding
 * library, locates each view by id and passes all of them to the constructor in one call.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.MarkWhiteboardView;

public abstract class WidgetMarkViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFocus;

  @NonNull
  public final FrameLayout flMarkView;

  @NonNull
  public final AppCompatImageView ivAr;

  @NonNull
  public final AppCompatImageView ivEnlarge;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivFocus;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivMuteMic;

  @NonNull
  public final AppCompatImageView ivNarrow;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivScreenshots;

  @NonNull
  public final AppCompatImageView ivStuff;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final AppCompatImageView ivWhiteboard;

  @NonNull
  public final LinearLayoutCompat llCameraOperator;

  @NonNull
  public final LinearLayoutCompat llMenuBottom;

  /**
   * Typed as the app's MarkWhiteboardView, so the element in widget_mark_view must be that class
   * or one of its subclasses, or the cast in the subclass fails.
   */
  @NonNull
  public final MarkWhiteboardView markWhiteboardView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vExit;

  /**
   * The parameters follow field-name order, not the order of the views' slots in the bindings
   * array. Many parameters share the type AppCompatImageView, so swapping two of them in a call
   * still compiles but wires the wrong view to a field.
   */
  protected WidgetMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFocus, FrameLayout flMarkView, AppCompatImageView ivAr,
      AppCompatImageView ivEnlarge, AppCompatImageView ivExit, AppCompatImageView ivFocus,
      AppCompatImageView ivLight, AppCompatImageView ivMuteMic, AppCompatImageView ivNarrow,
      AppCompatImageView ivOpen, AppCompatImageView ivScreenshots, AppCompatImageView ivStuff,
      AppCompatImageView ivSwitchCamera, AppCompatImageView ivWhiteboard,
      LinearLayoutCompat llCameraOperator, LinearLayoutCompat llMenuBottom,
      MarkWhiteboardView markWhiteboardView, View vExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFocus = flFocus;
    this.flMarkView = flMarkView;
    this.ivAr = ivAr;
    this.ivEnlarge = ivEnlarge;
    this.ivExit = ivExit;
    this.ivFocus = ivFocus;
    this.ivLight = ivLight;
    this.ivMuteMic = ivMuteMic;
    this.ivNarrow = ivNarrow;
    this.ivOpen = ivOpen;
    this.ivScreenshots = ivScreenshots;
    this.ivStuff = ivStuff;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivWhiteboard = ivWhiteboard;
    this.llCameraOperator = llCameraOperator;
    this.llMenuBottom = llMenuBottom;
    this.markWhiteboardView = markWhiteboardView;
    this.vExit = vExit;
  }

  @NonNull
  public static WidgetMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the three-argument call through the component-taking overload with the default
    // component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view gets root's layout params but stays
    // detached.
    return ViewDataBinding.<WidgetMarkViewBinding>inflateInternal(inflater, R.layout.widget_mark_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<WidgetMarkViewBinding>inflateInternal(inflater, R.layout.widget_mark_view, null, false, component);
  }

  public static WidgetMarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for widget_mark_view on this view, and the cast narrows that
    // ViewDataBinding to this type.
    return (WidgetMarkViewBinding)bind(component, view, R.layout.widget_mark_view);
  }
}
