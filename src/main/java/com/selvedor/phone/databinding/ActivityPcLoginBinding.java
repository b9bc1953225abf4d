/*
 * Gives typed access to the login button, title view and logo image of the PC-login layout. Static
 * factories inflate that layout or bind an already inflated view. The non-deprecated entry points
 * pass the default binding component to deprecated overloads, which call the library with this
 * layout resource and cast the result. No variables are declared, so a concrete subclass has only
 * views to map.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityPcLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The fields are final and set only here; the subclass passes views it has already found in the
   * inflated tree.
   */
  protected ActivityPcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, CommonTitleView commonTitleView, AppCompatImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.commonTitleView = commonTitleView;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With a null root, no layout
    // params are taken from a parent.
    return (ActivityPcLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pc_login,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller must add to a
    // container itself.
    return (ActivityPcLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pc_login,
        null, false, component);
  }

  @NonNull
  public static ActivityPcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already came from this layout; the cast fails if it came from another
    // one.
    return (ActivityPcLoginBinding)bind(component, view, R.layout.activity_pc_login);
  }
}
