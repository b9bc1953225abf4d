/*
 * Gives typed access to the views of R.layout.activity_search: the static inflate methods build a
 * new view tree, bind wraps a tree that already exists, and both return a binding whose final
 * fields hold the title view and the list. The concrete subclass fills those fields once through
 * the protected constructor, so they never change after that. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to the base class.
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
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchTitleView searchTitleView;

    /**
     * Takes views that were already found in the inflated tree; _localFieldCount is the number of
     * observed fields the base class tracks for change listeners.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SearchTitleView searchTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchTitleView = searchTitleView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding attached to the new root;
        // when attachToRoot is true the tree is added to root, otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root has no parent until the caller adds
        // it to a container.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the layout id passed here is the one this class wraps.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
