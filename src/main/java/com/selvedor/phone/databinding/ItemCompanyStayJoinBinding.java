/*
 * Declares the typed binding for the item_company_stay_join layout, with two bindable variables, a
 * Context and a nullable Boolean drawer flag. Their setters are abstract so that a subclass can
 * mark dirty state and schedule rebinds. The inflate overloads create the view tree and the
 * binding together through ViewDataBinding.inflateInternal. bind wraps a view that was already
 * inflated. The overloads that take no component substitute DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.selvedor.phone.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class ItemCompanyStayJoinBinding extends ViewDataBinding {
  /**
   * ItemCompanyStayJoinBindingImpl uses this context to resolve the text color. While it is null,
   * no color is resolved.
   */
  @Bindable
  protected Context mContext;

  /**
   * Null is treated as false when the bindings run, through ViewDataBinding.safeUnbox.
   */
  @Bindable
  protected Boolean mIsDrawer;

  protected ItemCompanyStayJoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setIsDrawer(@Nullable Boolean isDrawer);

  @Nullable
  public Boolean getIsDrawer() {
    return mIsDrawer;
  }

  @NonNull
  public static ItemCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyStayJoinBinding>inflateInternal(inflater, R.layout.item_company_stay_join, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCompanyStayJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyStayJoinBinding>inflateInternal(inflater, R.layout.item_company_stay_join, null, false, component);
  }

  /**
   * The view must come from item_company_stay_join, or the cast fails.
   */
  public static ItemCompanyStayJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCompanyStayJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyStayJoinBinding)bind(component, view, R.layout.item_company_stay_join);
  }
}
