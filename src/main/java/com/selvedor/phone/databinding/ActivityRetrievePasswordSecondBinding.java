/*
 * Declares non-null typed fields for four views of R.layout.activity_retrieve_password_second: a
 * CommonTitleView, an AppCompatTextView, an InputVCodeView and an AppCompatButton. It also gives
 * the static factories that produce a binding for that layout. A concrete subclass looks the views
 * up and passes them into the constructor. The inflate overloads without a component supply
 * DataBindingUtil's default and funnel into ViewDataBinding.inflateInternal. The bind overloads
 * funnel into ViewDataBinding.bind with the same layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputVCodeView;

public abstract class ActivityRetrievePasswordSecondBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNextStep;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputVCodeView inputVcodeView;
    @NonNull
    public final AppCompatTextView tvMobile;

    /**
     * The fields are assigned exactly in this order, so a subclass must pass the views in this
     * order. The types differ here, so a misordered call would not compile.
     */
    protected ActivityRetrievePasswordSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnNextStep
            , CommonTitleView commonTitleView
            , InputVCodeView inputVcodeView
            , AppCompatTextView tvMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.commonTitleView = commonTitleView;
        this.inputVcodeView = inputVcodeView;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ActivityRetrievePasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is given, so this overload and the deprecated
        // one below build the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to activity_retrieve_password_second, so the returned binding
        // always describes that layout. Passing a parent with attachToRoot true also adds the new
        // tree to that parent.
        return ViewDataBinding.<ActivityRetrievePasswordSecondBinding>inflateInternal(inflater, R.layout.activity_retrieve_password_second, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityRetrievePasswordSecondBinding>inflateInternal(inflater, R.layout.activity_retrieve_password_second, null, false, component);
    }

    public static ActivityRetrievePasswordSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePasswordSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the static bind. The view is expected to come from this same layout.
        return (ActivityRetrievePasswordSecondBinding) bind(component, view, R.layout.activity_retrieve_password_second);
    }
}
