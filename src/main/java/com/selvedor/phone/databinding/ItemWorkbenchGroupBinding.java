/*
 * Binds the item_workbench_group layout to a WorkbenchGroupBean and exposes its RecyclerView to
 * callers. The bound bean is kept in mData, which the subclass's setData writes and getData reads.
 * The inflate and bind overloads without a component pass the default component to the overloads
 * that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_workbench_group.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.workbench.WorkbenchGroupBean;

public abstract class ItemWorkbenchGroupBinding extends ViewDataBinding {
  /**
   * List view that has an id but no binding expression; callers give it its adapter and items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bean last passed to setData, or null before the first call; getData returns it.
   */
  @Bindable
  protected WorkbenchGroupBean mData;

  protected ItemWorkbenchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable WorkbenchGroupBean data);

  @Nullable
  public WorkbenchGroupBean getData() {
    return mData;
  }

  /**
   * Inflates with the default component; root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchGroupBinding>inflateInternal(inflater, R.layout.item_workbench_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchGroupBinding>inflateInternal(inflater, R.layout.item_workbench_group, null, false, component);
  }

  /**
   * Binds an existing view; it must come from item_workbench_group, because the result is cast to
   * this type.
   */
  public static ItemWorkbenchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchGroupBinding)bind(component, view, R.layout.item_workbench_group);
  }
}
