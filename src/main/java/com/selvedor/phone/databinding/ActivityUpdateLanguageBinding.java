/*
 * Declares the title view and three text views of R.layout.activity_update_language as final
 * fields, plus static factories that inflate that layout or bind to an existing root. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and delegate, so every
 * inflate goes through ViewDataBinding.inflateInternal with this layout id. The concrete
 * ActivityUpdateLanguageBindingImpl locates the views and passes them to the protected constructor
 * in its parameter order.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdateLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatTextView tvChinese;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvSystem;

  /**
   * The text views arrive in the order tvChinese, tvEnglish, tvSystem; this order, not the order
   * of the views in the layout, decides which argument the subclass must pass at each position.
   */
  protected ActivityUpdateLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonTitleView, AppCompatTextView tvChinese,
      AppCompatTextView tvEnglish, AppCompatTextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvSystem = tvSystem;
  }

  @NonNull
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards, keeping the layout id in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for activity_update_language with all four fields set.
    return ViewDataBinding.<ActivityUpdateLanguageBinding>inflateInternal(inflater, R.layout.activity_update_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent-derived layout params until the
    // caller attaches it.
    return ViewDataBinding.<ActivityUpdateLanguageBinding>inflateInternal(inflater, R.layout.activity_update_language, null, false, component);
  }

  public static ActivityUpdateLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a root view inflated from activity_update_language.
    return (ActivityUpdateLanguageBinding)bind(component, view, R.layout.activity_update_language);
  }
}
