/*
 * Binds the first password-recovery step's layout to typed fields for its next-step button, title
 * view and mobile input view. Static factories either inflate the layout, optionally into a
 * parent, or bind an already inflated view. The overloads without a component pass the default
 * component to the deprecated ones, which make the call and cast the result. No variables are
 * declared, so the binding holds views only.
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
import com.selvedor.phone.view.widget.InputMobileView;

public abstract class ActivityRetrievePasswordFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final InputMobileView inputMobileView;

  /**
   * Each view argument is stored once in a final field; the subclass must pass the views found for
   * this layout.
   */
  protected ActivityRetrievePasswordFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNextStep, CommonTitleView commonTitleView,
      InputMobileView inputMobileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.commonTitleView = commonTitleView;
    this.inputMobileView = inputMobileView;
  }

  @NonNull
  public static ActivityRetrievePasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; behaviour then depends on
    // whatever default has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource producing this binding type; if it does not, a
    // ClassCastException is thrown here.
    return (ActivityRetrievePasswordFirstBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_retrieve_password_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePasswordFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach flag are fixed to null and false, so the caller attaches the returned
    // root.
    return (ActivityRetrievePasswordFirstBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_retrieve_password_first, null, false, component);
  }

  @NonNull
  public static ActivityRetrievePasswordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding to an existing view skips inflation; the view must come from this layout for the
    // cast to succeed.
    return (ActivityRetrievePasswordFirstBinding)bind(component, view, R.layout.activity_retrieve_password_first);
  }
}
