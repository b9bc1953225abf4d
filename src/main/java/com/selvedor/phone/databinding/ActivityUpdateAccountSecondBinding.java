/*
 * Holds typed references to five views of R.layout.activity_update_account_second and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one, which call into ViewDataBinding. Because the class is abstract,
 * every factory returns a concrete subclass that locates the views and passes them to the
 * protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdateAccountSecondBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final AppCompatEditText etNewLoginNo;

  @NonNull
  public final AppCompatEditText etVcode;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Subclasses call this once they have located the views; the first three arguments go to
   * ViewDataBinding unchanged, and each view lands in a final field, so a binding never points at
   * a different view later.
   */
  protected ActivityUpdateAccountSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, CommonTitleView commonTitleView,
      AppCompatEditText etNewLoginNo, AppCompatEditText etVcode, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commonTitleView = commonTitleView;
    this.etNewLoginNo = etNewLoginNo;
    this.etVcode = etVcode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityUpdateAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root is used only to build layout params for
    // the inflated view, which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one layout id and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<ActivityUpdateAccountSecondBinding>inflateInternal(inflater, R.layout.activity_update_account_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityUpdateAccountSecondBinding>inflateInternal(inflater, R.layout.activity_update_account_second, null, false, component);
  }

  public static ActivityUpdateAccountSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAccountSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_update_account_second, because the
    // lookup is keyed on that layout id.
    return (ActivityUpdateAccountSecondBinding)bind(component, view, R.layout.activity_update_account_second);
  }
}
