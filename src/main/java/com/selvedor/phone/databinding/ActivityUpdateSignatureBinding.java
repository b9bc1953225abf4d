/*
 * Gives typed access to the title bar and edit text of the activity_update_signature layout
 * through the AndroidX ViewDataBinding base. Callers get an instance in one of two ways: an
 * inflate overload builds the view tree, or a bind overload attaches to a tree that is already
 * inflated. Both go through the library with the default binding component unless one is passed,
 * and the library builds the concrete subclass that fills the two view fields. This class exposes
 * no bindable variables, so the fields are only handles for code to read or change directly.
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

public abstract class ActivityUpdateSignatureBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass located in the inflated tree,
     * and never reassigned after that.
     */
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatEditText etSign;

    /**
     * Only a subclass calls this, passing the views it found. The base constructor gets the
     * component, root and observed-field count before the handles are stored.
     */
    protected ActivityUpdateSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , AppCompatEditText etSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.etSign = etSign;
    }

    @NonNull
    public static ActivityUpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource, adds it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ActivityUpdateSignatureBinding>inflateInternal(inflater, R.layout.activity_update_signature, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the result is never attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityUpdateSignatureBinding>inflateInternal(inflater, R.layout.activity_update_signature, null, false, component);
    }

    public static ActivityUpdateSignatureBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_update_signature, because
        // that layout id is what selects the binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdateSignatureBinding) bind(component, view, R.layout.activity_update_signature);
    }
}
