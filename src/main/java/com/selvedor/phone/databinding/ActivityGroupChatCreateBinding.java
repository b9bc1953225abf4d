/*
 * Declares non-null handles to the six id-tagged views of the activity_group_chat_create layout,
 * plus the static entry points that produce them. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which pass this layout's resource id to the base class. The concrete subclass works
 * out which view goes in which field and supplies them through the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivityGroupChatCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final LinearLayoutCompat llChecked;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final RecyclerView recyclerViewVertical;

  @NonNull
  public final SearchTitleView searchTitleView;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass must
   * line its array slots up by name. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityGroupChatCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonTitleView, LinearLayoutCompat llChecked,
      RecyclerView recyclerViewHorizontal, RecyclerView recyclerViewVertical,
      SearchTitleView searchTitleView, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.llChecked = llChecked;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.recyclerViewVertical = recyclerViewVertical;
    this.searchTitleView = searchTitleView;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatCreateBinding>inflateInternal(inflater, R.layout.activity_group_chat_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityGroupChatCreateBinding>inflateInternal(inflater, R.layout.activity_group_chat_create, null, false, component);
  }

  public static ActivityGroupChatCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_chat_create.
    return (ActivityGroupChatCreateBinding)bind(component, view, R.layout.activity_group_chat_create);
  }
}
