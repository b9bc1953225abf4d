/*
 * Gives typed access to the common-settings screen's title bar, language-change text and switch
 * icon, and offers static factories for that layout. Calls without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which reach ViewDataBinding
 * with R.layout.activity_common_settings. Every path therefore yields a binding whose three final
 * fields are set once by the subclass constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityCommonSettingsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CommonTitleView commonTitleView;
  @NonNull
  public final AppCompatImageView ivSwitch;
  @NonNull
  public final AppCompatTextView tvChangeLanguage;

  /**
   * ivSwitch and tvChangeLanguage have different types, so a misordered call fails to compile
   * rather than binding the wrong view.
   */
  protected ActivityCommonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommonTitleView commonTitleView
      , AppCompatImageView ivSwitch
      , AppCompatTextView tvChangeLanguage
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.ivSwitch = ivSwitch;
    this.tvChangeLanguage = tvChangeLanguage;
  }

  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view unattached to any parent.
    return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, null, false, component);
  }

  public static ActivityCommonSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_common_settings; the result is cast to this
    // type.
    return (ActivityCommonSettingsBinding)bind(component, view, R.layout.activity_common_settings);
  }
}
