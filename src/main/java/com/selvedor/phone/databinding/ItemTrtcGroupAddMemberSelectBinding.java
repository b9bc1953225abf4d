/*
 * Gives typed access to the item_trtc_group_add_member_select layout, whose one variable is an
 * IMUserBean. The static inflate and bind methods create or attach the binding and return this
 * type. The subclass implements setData, which stores the bean in mData and schedules the row's
 * check icon, avatar and nick name to be refreshed from it.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;

public abstract class ItemTrtcGroupAddMemberSelectBinding extends ViewDataBinding {

    /**
     * Last bean passed to setData, possibly null; only the subclass writes it.
     */
    @Bindable
    protected IMUserBean mData;

    /**
     * Keeps no views of its own; the subclass holds all four.
     */
    protected ItemTrtcGroupAddMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean and request a rebind instead of updating the views at once.
     */
    public abstract void setData(@Nullable IMUserBean data);

    @Nullable
    public IMUserBean getData() {
        return mData;
    }

    @NonNull
    public static ItemTrtcGroupAddMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrtcGroupAddMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root before returning.
        return ViewDataBinding.<ItemTrtcGroupAddMemberSelectBinding>inflateInternal(inflater, R.layout.item_trtc_group_add_member_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrtcGroupAddMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrtcGroupAddMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the row to a container.
        return ViewDataBinding.<ItemTrtcGroupAddMemberSelectBinding>inflateInternal(inflater, R.layout.item_trtc_group_add_member_select, null, false, component);
    }

    public static ItemTrtcGroupAddMemberSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrtcGroupAddMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_trtc_group_add_member_select.
        return (ItemTrtcGroupAddMemberSelectBinding) bind(component, view, R.layout.item_trtc_group_add_member_select);
    }
}
