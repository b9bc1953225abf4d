/*
 * Declares the next-step button, title view, InputMobileView and current-phone text view of
 * R.layout.activity_update_phone_first as final fields, plus the standard static factories.
 * Overloads without a component argument fetch the default component and forward, so inflation and
 * binding each go through one ViewDataBinding call with this layout id. The concrete subclass
 * locates the four views and hands them to the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputMobileView;

public abstract class ActivityUpdatePhoneFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final InputMobileView inputMobileView;

  @NonNull
  public final AppCompatTextView tvCurrentPhone;

  /**
   * Parameters follow the field order: button, title view, mobile input, then the current-phone
   * text view; _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityUpdatePhoneFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNextStep, CommonTitleView commonTitleView,
      InputMobileView inputMobileView, AppCompatTextView tvCurrentPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.commonTitleView = commonTitleView;
    this.inputMobileView = inputMobileView;
    this.tvCurrentPhone = tvCurrentPhone;
  }

  @NonNull
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_update_phone_first under the given root and returns its
    // binding with the four fields already filled.
    return ViewDataBinding.<ActivityUpdatePhoneFirstBinding>inflateInternal(inflater, R.layout.activity_update_phone_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent; the default component is added before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no layout params from a parent.
    return ViewDataBinding.<ActivityUpdatePhoneFirstBinding>inflateInternal(inflater, R.layout.activity_update_phone_first, null, false, component);
  }

  public static ActivityUpdatePhoneFirstBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_update_phone_first, since the binding is looked up by
    // that layout id before the cast.
    return (ActivityUpdatePhoneFirstBinding)bind(component, view, R.layout.activity_update_phone_first);
  }
}
