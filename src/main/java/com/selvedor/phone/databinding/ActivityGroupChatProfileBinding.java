/*
 * Declares non-null handles to the twelve id-tagged views of the activity_group_chat_profile
 * layout: two Switch widgets, the title bar, three row containers and six text views. The inflate
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal with this layout's resource id. The
 * bind overloads wrap a view that has already been inflated in the same way. The concrete subclass
 * supplies each field through the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityGroupChatProfileBinding extends ViewDataBinding {
  @NonNull
  public final Switch chatTop;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final LinearLayoutCompat llIcons;

  @NonNull
  public final LinearLayoutCompat llMemberCount;

  @NonNull
  public final LinearLayoutCompat llUpdateGroupName;

  @NonNull
  public final Switch msgRevOpt;

  @NonNull
  public final AppCompatTextView tvAddMember;

  @NonNull
  public final AppCompatTextView tvClearChatRecord;

  @NonNull
  public final AppCompatTextView tvComplaint;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvMemberCount;

  @NonNull
  public final AppCompatTextView tvQuitGroup;

  /**
   * Parameters follow alphabetical order of field name, from chatTop first to tvQuitGroup last.
   * The subclass has to feed its slots in this order, not in layout order, or a view would land in
   * the wrong field or fail its cast.
   */
  protected ActivityGroupChatProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch chatTop, CommonTitleView commonTitleView,
      LinearLayoutCompat llIcons, LinearLayoutCompat llMemberCount,
      LinearLayoutCompat llUpdateGroupName, Switch msgRevOpt, AppCompatTextView tvAddMember,
      AppCompatTextView tvClearChatRecord, AppCompatTextView tvComplaint,
      AppCompatTextView tvGroupName, AppCompatTextView tvMemberCount,
      AppCompatTextView tvQuitGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTop = chatTop;
    this.commonTitleView = commonTitleView;
    this.llIcons = llIcons;
    this.llMemberCount = llMemberCount;
    this.llUpdateGroupName = llUpdateGroupName;
    this.msgRevOpt = msgRevOpt;
    this.tvAddMember = tvAddMember;
    this.tvClearChatRecord = tvClearChatRecord;
    this.tvComplaint = tvComplaint;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
    this.tvQuitGroup = tvQuitGroup;
  }

  @NonNull
  public static ActivityGroupChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatProfileBinding>inflateInternal(inflater, R.layout.activity_group_chat_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<ActivityGroupChatProfileBinding>inflateInternal(inflater, R.layout.activity_group_chat_profile, null, false, component);
  }

  public static ActivityGroupChatProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_group_chat_profile.
    return (ActivityGroupChatProfileBinding)bind(component, view, R.layout.activity_group_chat_profile);
  }
}
