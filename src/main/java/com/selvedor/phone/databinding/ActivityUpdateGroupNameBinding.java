/*
 * Declares the views of R.layout.activity_update_group_name, a title view and one edit text, as
 * final fields, plus static factories that inflate the layout or bind to an existing root view.
 * Factories without a component argument add DataBindingUtil.getDefaultComponent() and forward, so
 * the layout id appears only in the two inflateInternal calls and the bind call. The fields are
 * set once by the protected constructor, which the concrete ActivityUpdateGroupNameBindingImpl
 * calls with views found by id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdateGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatEditText etGroupName;

  /**
   * Argument order here is fixed: the subclass passes the title view first and the edit text
   * second, matching the positions it reads from its bindings array.
   */
  protected ActivityUpdateGroupNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonTitleView, AppCompatEditText etGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.etGroupName = etGroupName;
  }

  @NonNull
  public static ActivityUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; no other work is done before inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for activity_update_group_name, so the
    // result is the concrete subclass with both fields filled.
    return ViewDataBinding.<ActivityUpdateGroupNameBinding>inflateInternal(inflater, R.layout.activity_update_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityUpdateGroupNameBinding>inflateInternal(inflater, R.layout.activity_update_group_name, null, false, component);
  }

  public static ActivityUpdateGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateGroupNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the view's layout tag; the cast assumes that tag belongs to
    // activity_update_group_name.
    return (ActivityUpdateGroupNameBinding)bind(component, view, R.layout.activity_update_group_name);
  }
}
