/*
 * Exposes the two buttons of item_add_organization and a bindable String held in mData. Its static
 * helpers inflate the layout or attach to a view already inflated from it. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.item_add_organization, and each bind
 * overload reaches ViewDataBinding.bind, so both return the concrete subclass, which supplies
 * setData. getData only reads back what that subclass stored.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class ItemAddOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddContacts;

  @NonNull
  public final AppCompatButton btnAddCustomer;

  /**
   * Holds the value last passed to setData; it stays null until a value is set.
   */
  @Bindable
  protected String mData;

  protected ItemAddOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddContacts, AppCompatButton btnAddCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContacts = btnAddContacts;
    this.btnAddCustomer = btnAddCustomer;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value also schedules a rebind.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddOrganizationBinding>inflateInternal(inflater, R.layout.item_add_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ItemAddOrganizationBinding>inflateInternal(inflater, R.layout.item_add_organization, null, false, component);
  }

  public static ItemAddOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, so the view must come from
    // item_add_organization.
    return (ItemAddOrganizationBinding)bind(component, view, R.layout.item_add_organization);
  }
}
