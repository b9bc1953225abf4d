/*
 * Holds final references to the title bar, letter index and list of activity_country_code, along
 * with the static methods that produce a binding. The inflate overloads lead to inflateInternal
 * with this layout id. The bind overloads lead to ViewDataBinding's bind for a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;
import com.selvedor.phone.view.widget.LetterIndexView;

@SuppressWarnings("unchecked")
public abstract class ActivityCountryCodeBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LetterIndexView letterIndexView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The count and component pass to ViewDataBinding. The title, letter index and list are stored
     * as given, in this parameter order.
     */
    protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleView commonTitleView, LetterIndexView letterIndexView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.letterIndexView = letterIndexView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and may be null.
        return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
    }

    public static ActivityCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind is given this layout id, and its result is cast to this type.
        return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
    }
}
