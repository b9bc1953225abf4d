/*
 * Binds the item_workbench_service layout to a WorkbenchServiceBean. It holds two plain divider
 * views and keeps the bound bean in mData, which the subclass's setData writes and getData reads.
 * The inflate and bind overloads without a component pass the default component to the overloads
 * that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_workbench_service.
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
import com.selvedor.phone.bean.workbench.WorkbenchServiceBean;

public abstract class ItemWorkbenchServiceBinding extends ViewDataBinding {
  /**
   * Bottom divider view; ItemWorkbenchServiceBindingImpl takes it from slot 4, which belongs to
   * R.id.v_bottom.
   */
  @NonNull
  public final View vBottom;

  /**
   * Right divider view, from slot 3, which belongs to R.id.v_right; callers can change its
   * visibility depending on the item's place in a grid.
   */
  @NonNull
  public final View vRight;

  /**
   * Bean last passed to setData, or null before the first call.
   */
  @Bindable
  protected WorkbenchServiceBean mData;

  /**
   * Takes the bottom view first and the right view second, so the subclass must pass them in that
   * order.
   */
  protected ItemWorkbenchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBottom, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottom = vBottom;
    this.vRight = vRight;
  }

  public abstract void setData(@Nullable WorkbenchServiceBean data);

  @Nullable
  public WorkbenchServiceBean getData() {
    return mData;
  }

  /**
   * Inflates with the default component; root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemWorkbenchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchServiceBinding>inflateInternal(inflater, R.layout.item_workbench_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchServiceBinding>inflateInternal(inflater, R.layout.item_workbench_service, null, false, component);
  }

  /**
   * Binds an existing view; it must come from item_workbench_service, because the result is cast
   * to this type.
   */
  public static ItemWorkbenchServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchServiceBinding)bind(component, view, R.layout.item_workbench_service);
  }
}
