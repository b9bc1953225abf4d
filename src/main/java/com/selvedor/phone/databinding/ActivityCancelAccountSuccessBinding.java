/*
 * Declares typed access to the account-cancelled screen's title view and confirm text, plus static
 * factories that inflate or attach that layout. Every factory without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls
 * the library with the layout id, so both paths produce the same kind of binding, with its two
 * fields set by the subclass constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCancelAccountSuccessBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CommonTitleView commonTitleView;
  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass in the views already found in the layout; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityCancelAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommonTitleView commonTitleView
      , TextView tvConfirm
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_cancel_account_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, without layout params from any
    // container.
    return ViewDataBinding.<ActivityCancelAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_cancel_account_success, null, false, component);
  }

  public static ActivityCancelAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cancel_account_success; the library
    // looks up the binding for that layout id.
    return (ActivityCancelAccountSuccessBinding)bind(component, view, R.layout.activity_cancel_account_success);
  }
}
