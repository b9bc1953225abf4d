/*
 * Holds the thirteen views of widget_mark_whiteboard_view as typed public fields: a frame layout,
 * nine image views, two plain Views and a WhiteboardView. Static inflate and bind methods create
 * an instance from the layout id. The calls without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into the data binding library. The library
 * builds the concrete subclass, and that subclass finds the views by id and supplies them to the
 * constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.tool.widget.WhiteboardView;

public abstract class WidgetMarkWhiteboardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMark;

  @NonNull
  public final AppCompatImageView ivApplyAnchor;

  @NonNull
  public final AppCompatImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivMuteMic;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivUndo;

  /**
   * vLine and vUndo are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vUndo;

  /**
   * WhiteboardView comes from com.selvedor.tool.widget, not the app's view package. The layout
   * must name it with that package.
   */
  @NonNull
  public final WhiteboardView whiteboardView;

  /**
   * Parameters are in field-name order, while the subclass reads views from id slots in layout
   * order. Ten parameters are image views, so swapping two still compiles but binds the wrong
   * view.
   */
  protected WidgetMarkWhiteboardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMark, AppCompatImageView ivApplyAnchor,
      AppCompatImageView ivBitmap, AppCompatImageView ivClear, AppCompatImageView ivColor,
      AppCompatImageView ivExit, AppCompatImageView ivLine, AppCompatImageView ivMuteMic,
      AppCompatImageView ivSend, AppCompatImageView ivUndo, View vLine, View vUndo,
      WhiteboardView whiteboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMark = flMark;
    this.ivApplyAnchor = ivApplyAnchor;
    this.ivBitmap = ivBitmap;
    this.ivClear = ivClear;
    this.ivColor = ivColor;
    this.ivExit = ivExit;
    this.ivLine = ivLine;
    this.ivMuteMic = ivMuteMic;
    this.ivSend = ivSend;
    this.ivUndo = ivUndo;
    this.vLine = vLine;
    this.vUndo = vUndo;
    this.whiteboardView = whiteboardView;
  }

  @NonNull
  public static WidgetMarkWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMarkWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but does not
    // receive the view.
    return ViewDataBinding.<WidgetMarkWhiteboardViewBinding>inflateInternal(inflater, R.layout.widget_mark_whiteboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMarkWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMarkWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<WidgetMarkWhiteboardViewBinding>inflateInternal(inflater, R.layout.widget_mark_whiteboard_view, null, false, component);
  }

  public static WidgetMarkWhiteboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMarkWhiteboardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding for this layout id on view, and the cast narrows it to this
    // type.
    return (WidgetMarkWhiteboardViewBinding)bind(component, view, R.layout.widget_mark_whiteboard_view);
  }
}
