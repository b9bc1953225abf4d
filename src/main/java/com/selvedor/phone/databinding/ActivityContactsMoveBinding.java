/*
 * Holds final, typed references to the five views of activity_contacts_move and provides the
 * static ways to obtain them. Each inflate overload ends in inflateInternal with this layout id.
 * Each bind overload ends in ViewDataBinding's bind for a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once, by the constructor that a concrete subclass calls with the views it found in the tree.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

@SuppressWarnings("unchecked")
public abstract class ActivityContactsMoveBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LinearLayoutCompat llChecked;
    @NonNull
    public final RecyclerView recyclerViewHorizontal;
    @NonNull
    public final RecyclerView recyclerViewVertical;
    @NonNull
    public final AppCompatTextView tvMove;

    /**
     * The component, root and local field count go to ViewDataBinding unchanged, and the five
     * views are stored as given. The parameter order here is the order subclasses must pass their
     * array slots in.
     */
    protected ActivityContactsMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleView commonTitleView, LinearLayoutCompat llChecked,
        RecyclerView recyclerViewHorizontal, RecyclerView recyclerViewVertical,
        AppCompatTextView tvMove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llChecked = llChecked;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.recyclerViewVertical = recyclerViewVertical;
        this.tvMove = tvMove;
    }

    @NonNull
    public static ActivityContactsMoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsMoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityContactsMoveBinding>inflateInternal(inflater, R.layout.activity_contacts_move, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsMoveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<ActivityContactsMoveBinding>inflateInternal(inflater, R.layout.activity_contacts_move, null, false, component);
    }

    public static ActivityContactsMoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsMoveBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout id to ViewDataBinding's bind and casts the result to this
        // type.
        return (ActivityContactsMoveBinding)bind(component, view, R.layout.activity_contacts_move);
    }
}
