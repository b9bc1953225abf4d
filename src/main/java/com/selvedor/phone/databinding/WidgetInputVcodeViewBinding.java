/*
 * Exposes the views of the widget_input_vcode_view layout (an edit text, an image view and a text
 * view) as typed public fields, and gives static entry points that either inflate that layout or
 * wrap a view already inflated from it. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the layout id to the data binding library. The library then builds the concrete
 * subclass, which finds the views and passes them to the constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class WidgetInputVcodeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etVcode;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvSendVcode;

  /**
   * Stores the views the subclass found. The fields are final, so each one points at the same view
   * for the whole life of the binding.
   */
  protected WidgetInputVcodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etVcode, AppCompatImageView ivClear, AppCompatTextView tvSendVcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVcode = etVcode;
    this.ivClear = ivClear;
    this.tvSendVcode = tvSendVcode;
  }

  @NonNull
  public static WidgetInputVcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInputVcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the new view gets root's layout params but is
    // not added to root.
    return ViewDataBinding.<WidgetInputVcodeViewBinding>inflateInternal(inflater, R.layout.widget_input_vcode_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInputVcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInputVcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<WidgetInputVcodeViewBinding>inflateInternal(inflater, R.layout.widget_input_vcode_view, null, false, component);
  }

  public static WidgetInputVcodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetInputVcodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or fetches the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (WidgetInputVcodeViewBinding)bind(component, view, R.layout.widget_input_vcode_view);
  }
}
