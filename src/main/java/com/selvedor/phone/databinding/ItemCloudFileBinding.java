/*
 * Holds typed references to the views of item_cloud_file and to the CloudFileBean shown in them.
 * The views are an image view, three LinearLayoutCompat containers, the SwipeMenuLayout root and a
 * date text view. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_cloud_file, and the bind overloads reach ViewDataBinding.bind, so callers receive
 * the concrete subclass. That subclass supplies setData, which stores the bean and schedules the
 * rebind that copies its fields into the views; getData returns whatever was last stored.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.cloud.CloudFileBean;

public abstract class ItemCloudFileBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings sets this view to ic_selected or ic_unselected according to the
   * bean's check flag.
   */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llRename;

  /**
   * The root view of the row; it occupies bindings slot 0 in the subclass.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  /**
   * Null until setData is called; a null bean leaves both texts empty and shows the unselected
   * marker and the folder icon.
   */
  @Bindable
  protected CloudFileBean mData;

  protected ItemCloudFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit, LinearLayoutCompat llDelete, LinearLayoutCompat llItem,
      LinearLayoutCompat llRename, SwipeMenuLayout swipeMenuLayout,
      AppCompatTextView tvCreateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.llDelete = llDelete;
    this.llItem = llItem;
    this.llRename = llRename;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvCreateDate = tvCreateDate;
  }

  /**
   * The subclass stores the bean, raises its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable CloudFileBean Data);

  @Nullable
  public CloudFileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so no component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudFileBinding>inflateInternal(inflater, R.layout.item_cloud_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row comes back detached.
    return ViewDataBinding.<ItemCloudFileBinding>inflateInternal(inflater, R.layout.item_cloud_file, null, false, component);
  }

  public static ItemCloudFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the mapper builds, so the view must come from
    // item_cloud_file.
    return (ItemCloudFileBinding)bind(component, view, R.layout.item_cloud_file);
  }
}
