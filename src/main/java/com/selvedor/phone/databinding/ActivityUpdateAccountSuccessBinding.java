/*
 * Exposes a back button and a title view from R.layout.activity_update_account_success through
 * final fields, together with the same inflate and bind factories used by the other screens. Each
 * short overload supplies DataBindingUtil.getDefaultComponent() and delegates, so all paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdateAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final CommonTitleView commonTitleView;

  /**
   * Takes the two views already found in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityUpdateAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, CommonTitleView commonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.commonTitleView = commonTitleView;
  }

  @NonNull
  public static ActivityUpdateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one pass whatever
    // DataBindingUtil holds by default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below; only root and
    // attachToRoot differ between them.
    return ViewDataBinding.<ActivityUpdateAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_update_account_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root carries no parent-derived layout params until it is
    // attached elsewhere.
    return ViewDataBinding.<ActivityUpdateAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_update_account_success, null, false, component);
  }

  public static ActivityUpdateAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated without data binding, provided it is the root of
    // activity_update_account_success.
    return (ActivityUpdateAccountSuccessBinding)bind(component, view, R.layout.activity_update_account_success);
  }
}
