/*
 * Declares non-null handles to the three id-tagged views of the activity_group_chat_member layout:
 * a title bar, a search bar and a list. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * resolve the view through the base class using this layout's resource id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivityGroupChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchTitleView searchTitleView;

  /**
   * Parameters follow alphabetical order of field name, which is why recyclerView comes before
   * searchTitleView even though the search bar is mapped earlier in the layout.
   */
  protected ActivityGroupChatMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonTitleView, RecyclerView recyclerView,
      SearchTitleView searchTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.recyclerView = recyclerView;
    this.searchTitleView = searchTitleView;
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatMemberBinding>inflateInternal(inflater, R.layout.activity_group_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityGroupChatMemberBinding>inflateInternal(inflater, R.layout.activity_group_chat_member, null, false, component);
  }

  public static ActivityGroupChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_chat_member.
    return (ActivityGroupChatMemberBinding)bind(component, view, R.layout.activity_group_chat_member);
  }
}
