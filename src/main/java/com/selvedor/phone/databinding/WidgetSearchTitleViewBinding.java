/*
 * Exposes the four views of widget_search_title_view (an edit text, two image views and a
 * LinearLayoutCompat) as typed public fields, and gives static entry points that either inflate
 * that layout or wrap a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads pass the layout id to the data binding library. A concrete subclass built by the
 * library locates the views and passes them to the constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class WidgetSearchTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * ivBack and ivClear share a type, so swapping those two arguments still compiles but assigns
   * the wrong views.
   */
  protected WidgetSearchTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView ivBack,
      AppCompatImageView ivClear, LinearLayoutCompat llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
  }

  @NonNull
  public static WidgetSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root sets the layout params but does not get
    // the view as a child.
    return ViewDataBinding.<WidgetSearchTitleViewBinding>inflateInternal(inflater, R.layout.widget_search_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<WidgetSearchTitleViewBinding>inflateInternal(inflater, R.layout.widget_search_title_view, null, false, component);
  }

  public static WidgetSearchTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSearchTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id on view, and the cast narrows
    // that ViewDataBinding to this type.
    return (WidgetSearchTitleViewBinding)bind(component, view, R.layout.widget_search_title_view);
  }
}
