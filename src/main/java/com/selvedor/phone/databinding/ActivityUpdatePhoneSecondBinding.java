/*
 * Holds the submit button, title view, code edit text, clear image and phone text view of
 * R.layout.activity_update_phone_second as final fields, with static factories to inflate that
 * layout or bind to an existing root. Factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, so ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind are the only places the layout id is used. Fields are assigned once, when
 * the concrete subclass calls the protected constructor with views found in the inflated tree.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdatePhoneSecondBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatEditText etVcode;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Takes the views in field order, from button to phone text view, and passes the first three
   * arguments to ViewDataBinding; any reordering has to be mirrored wherever this constructor is
   * called.
   */
  protected ActivityUpdatePhoneSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, CommonTitleView commonTitleView,
      AppCompatEditText etVcode, AppCompatImageView ivClear, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commonTitleView = commonTitleView;
    this.etVcode = etVcode;
    this.ivClear = ivClear;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityUpdatePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for activity_update_phone_second, whose fields all refer to
    // views in that tree.
    return ViewDataBinding.<ActivityUpdatePhoneSecondBinding>inflateInternal(inflater, R.layout.activity_update_phone_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent after adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent-derived layout params; the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityUpdatePhoneSecondBinding>inflateInternal(inflater, R.layout.activity_update_phone_second, null, false, component);
  }

  public static ActivityUpdatePhoneSecondBinding bind(@NonNull View view) {
    // Adds the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when the view is the root of activity_update_phone_second, because the binding
    // lookup is keyed on that layout id before the cast.
    return (ActivityUpdatePhoneSecondBinding)bind(component, view, R.layout.activity_update_phone_second);
  }
}
