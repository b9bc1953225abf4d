/*
 * Binds the item_workbench_banner layout, which holds one XBanner and has no data variable. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_workbench_banner.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.selvedor.phone.R;

public abstract class ItemWorkbenchBannerBinding extends ViewDataBinding {
  /**
   * The banner view, which callers configure and fill with items themselves, since this binding
   * sets no values on it.
   */
  @NonNull
  public final XBanner xBanner;

  /**
   * Keeps the banner view that the subclass passes in; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemWorkbenchBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner xBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xBanner = xBanner;
  }

  /**
   * Inflates the layout with the default component; root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchBannerBinding>inflateInternal(inflater, R.layout.item_workbench_banner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params from the root element of the layout are not
   * applied.
   */
  @NonNull
  public static ItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchBannerBinding>inflateInternal(inflater, R.layout.item_workbench_banner, null, false, component);
  }

  /**
   * Binds an existing view; the view must come from item_workbench_banner, because the result is
   * cast to this type.
   */
  public static ItemWorkbenchBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchBannerBinding)bind(component, view, R.layout.item_workbench_banner);
  }
}
