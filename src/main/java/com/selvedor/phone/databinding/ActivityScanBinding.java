/*
 * Declares non-null typed fields for R.layout.activity_scan's CommonTitleView and its
 * DecoratedBarcodeView from the journeyapps barcodescanner library. It also provides the static
 * factories that produce a binding for that layout. A concrete subclass resolves the two views and
 * passes them into the constructor. The component-less overloads pass DataBindingUtil's default
 * component to deprecated overloads, and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_scan layout id.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityScanBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final DecoratedBarcodeView decoratedBarcodeView;

    /**
     * The two views are stored as passed, with the title view first, so the subclass must keep
     * that argument order.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , DecoratedBarcodeView decoratedBarcodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.decoratedBarcodeView = decoratedBarcodeView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater. For example, a non-null root with
        // false only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives a detached tree: no parent and no attaching.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_scan, since the cast fixes the result type.
        return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
    }
}
