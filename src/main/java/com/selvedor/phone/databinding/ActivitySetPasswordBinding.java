/*
 * Gives typed access to the views of R.layout.activity_set_password: two password input views, a
 * title view and a completion button. The concrete subclass fills these as final fields through
 * the protected constructor. The static inflate overloads create a new tree from the layout, while
 * bind wraps a tree that already exists. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, and each deprecated form hands the layout id to the
 * base class.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.InputPasswordView;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRegisterComplete;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final InputPasswordView inputPasswordView1;
    @NonNull
    public final InputPasswordView inputPasswordView2;

    /**
     * The parameters come in name order, not layout order; the subclass picks each view from the
     * bindings array by its own index.
     */
    protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnRegisterComplete
            , CommonTitleView commonTitleView
            , InputPasswordView inputPasswordView1
            , InputPasswordView inputPasswordView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterComplete = btnRegisterComplete;
        this.commonTitleView = commonTitleView;
        this.inputPasswordView1 = inputPasswordView1;
        this.inputPasswordView2 = inputPasswordView2;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root of the result stays detached until the caller adds
        // it somewhere.
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
    }

    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the layout id passed here is the one this class wraps.
        return (ActivitySetPasswordBinding) bind(component, view, R.layout.activity_set_password);
    }
}
