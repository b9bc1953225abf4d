/*
 * Declares the typed view fields and the user variable for the business-card layout, and offers
 * static factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument passes the default component to its deprecated twin. The twin does the actual
 * inflate or bind and casts the result, and the concrete subclass supplies setUser.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserBean;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityMyBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  /**
   * Holds the user last given to setUser; the subclass reads it when it executes bindings.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityMyBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, AppCompatTextView tvExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.tvExpireDate = tvExpireDate;
  }

  /**
   * Implementations store the value and schedule a rebind so that the views show it.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resource maps to this binding class; otherwise it
    // throws ClassCastException.
    return (ActivityMyBusinessCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return (ActivityMyBusinessCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_business_card, null, false, component);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityMyBusinessCardBinding)bind(component, view, R.layout.activity_my_business_card);
  }
}
