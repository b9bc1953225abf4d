/*
 * Holds typed references to the views of the personal-information layout (R.layout.fragment_own)
 * and one bindable UserBean. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to ViewDataBinding to build
 * the concrete binding. The data setter is abstract, so the subclass that knows the bound
 * expressions decides how a new UserBean reaches the views; getData returns whatever was last
 * stored in mData.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserBean;
import com.selvedor.phone.view.widget.CommonTitleView;

/**
 * 个人信息
 */
public abstract class FragmentOwnBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor with views the subclass has
   * already located and cast.
   */
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llMyBusinessCard;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAccountPassword;

  @NonNull
  public final AppCompatTextView tvCommonSettings;

  @NonNull
  public final AppCompatTextView tvExitLogin;

  @NonNull
  public final AppCompatTextView tvMyCompany;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionContent;

  @NonNull
  public final AppCompatTextView tvVersionDetail;

  @NonNull
  public final AppCompatTextView tvXrBinding;

  /**
   * Last UserBean passed to setData, possibly null; the subclass reads it during each rebind.
   */
  @Bindable
  protected UserBean mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass shown
   * passes zero.
   */
  protected FragmentOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, RoundAngleImageView ivHead,
      LinearLayoutCompat llMyBusinessCard, AppCompatTextView tvAbout,
      AppCompatTextView tvAccountPassword, AppCompatTextView tvCommonSettings,
      AppCompatTextView tvExitLogin, AppCompatTextView tvMyCompany, AppCompatTextView tvVersion,
      AppCompatTextView tvVersionContent, AppCompatTextView tvVersionDetail,
      AppCompatTextView tvXrBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.ivHead = ivHead;
    this.llMyBusinessCard = llMyBusinessCard;
    this.tvAbout = tvAbout;
    this.tvAccountPassword = tvAccountPassword;
    this.tvCommonSettings = tvCommonSettings;
    this.tvExitLogin = tvExitLogin;
    this.tvMyCompany = tvMyCompany;
    this.tvVersion = tvVersion;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionDetail = tvVersionDetail;
    this.tvXrBinding = tvXrBinding;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind; null is accepted
   * and hides the title.
   */
  public abstract void setData(@Nullable UserBean data);

  @Nullable
  public UserBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view where it
    // is needed.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, null, false, component);
  }

  public static FragmentOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_own layout for the cast to hold.
    return (FragmentOwnBinding)bind(component, view, R.layout.fragment_own);
  }
}
