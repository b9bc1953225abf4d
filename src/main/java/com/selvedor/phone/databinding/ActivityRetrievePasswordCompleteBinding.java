/*
 * Maps the login button and title view of the password-recovery completion layout to typed fields,
 * with static factories to inflate the layout or bind an existing view. Calls without a component
 * argument pass the default component to their deprecated twins. Those make the library call
 * against this layout resource and cast the result to this class. No bindable variables are
 * declared, so the binding carries views only.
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

public abstract class ActivityRetrievePasswordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CommonTitleView commonTitleView;

  /**
   * The local field count goes to the base class, which sizes its array of field observers from
   * it.
   */
  protected ActivityRetrievePasswordCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, CommonTitleView commonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.commonTitleView = commonTitleView;
  }

  @NonNull
  public static ActivityRetrievePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only when attachToRoot is true or to supply layout params; a wrong
    // resource mapping surfaces as ClassCastException.
    return (ActivityRetrievePasswordCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_retrieve_password_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view comes back unattached.
    return (ActivityRetrievePasswordCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_retrieve_password_complete, null, false, component);
  }

  @NonNull
  public static ActivityRetrievePasswordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated elsewhere from this layout instead of creating a new tree.
    return (ActivityRetrievePasswordCompleteBinding)bind(component, view, R.layout.activity_retrieve_password_complete);
  }
}
