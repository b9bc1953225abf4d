/*
 * Binding base for item_company, a layout with no id-addressed views whose only bindable state is
 * a CompanyBean held in mData. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_company, and the bind overloads go through
 * ViewDataBinding.bind, each returning the concrete subclass. That subclass implements setData to
 * store the bean and schedule a rebind; getData returns the last bean stored.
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

public abstract class ItemCompanyBinding extends ViewDataBinding {
  /**
   * Null until setData is called; the subclass then shows an empty company name.
   */
  @Bindable
  protected CompanyBean mData;

  /**
   * Takes no view parameters, because the layout exposes no views by id.
   */
  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CompanyBean Data);

  @Nullable
  public CompanyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so no component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached from any parent.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, null, false, component);
  }

  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds, so the view must come from
    // item_company.
    return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
  }
}
