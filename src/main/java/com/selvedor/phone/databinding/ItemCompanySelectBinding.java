/*
 * Declares the typed binding for the item_company_select layout, with one bindable CompanyBean
 * variable whose setter a subclass supplies. The inflate overloads create the views and the
 * binding together through ViewDataBinding.inflateInternal. bind wraps a view that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.CompanyBean;

public abstract class ItemCompanySelectBinding extends ViewDataBinding {
  /**
   * May be null. ItemCompanySelectBindingImpl then shows the row unselected with no name text.
   */
  @Bindable
  protected CompanyBean mData;

  protected ItemCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CompanyBean data);

  @Nullable
  public CompanyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanySelectBinding>inflateInternal(inflater, R.layout.item_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanySelectBinding>inflateInternal(inflater, R.layout.item_company_select, null, false, component);
  }

  /**
   * Throws a ClassCastException if the view's binding is not an ItemCompanySelectBinding, for
   * example when the view came from another layout.
   */
  public static ItemCompanySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanySelectBinding)bind(component, view, R.layout.item_company_select);
  }
}
