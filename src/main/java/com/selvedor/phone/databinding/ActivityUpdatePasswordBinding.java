/*
 * Exposes a complete button, a title view and three InputPasswordView fields from
 * R.layout.activity_update_password, along with static inflate and bind factories. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates, so
 * every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * All views are final, set once when the concrete subclass runs the protected constructor.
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
import com.selvedor.phone.view.widget.InputPasswordView;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final InputPasswordView inputConfirmPassword;

  @NonNull
  public final InputPasswordView inputNewPassword;

  @NonNull
  public final InputPasswordView inputOldPassword;

  /**
   * The three password views are separate parameters of the same type, so the compiler cannot
   * catch them being passed in the wrong order; the subclass must give confirm, new and old in
   * exactly that sequence.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnComplete, CommonTitleView commonTitleView,
      InputPasswordView inputConfirmPassword, InputPasswordView inputNewPassword,
      InputPasswordView inputOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.commonTitleView = commonTitleView;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and otherwise passes root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the returned
    // binding still points at the layout's own root view.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the caller decides where the returned root view goes.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting works only when the view's layout tag names activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
