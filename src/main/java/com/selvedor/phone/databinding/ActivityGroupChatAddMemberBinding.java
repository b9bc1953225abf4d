/*
 * Exposes the views of the group chat add member layout: a common title view, a search title view,
 * a container for checked items, two recycler views and a confirm text. It also provides the
 * static factories for the binding. Every inflate path ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_group_chat_add_member. The simple overloads insert DataBindingUtil's
 * default component before forwarding to the deprecated overloads, and bind wraps an already
 * inflated root. A concrete subclass passes the views into the protected constructor in its
 * declared order.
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
import com.selvedor.phone.view.widget.SearchTitleView;

public abstract class ActivityGroupChatAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    /**
     * llChecked is a LinearLayoutCompat container for the checked items, separate from the two
     * lists.
     */
    @NonNull
    public final LinearLayoutCompat llChecked;
    /**
     * There are two RecyclerView fields, so the horizontal and vertical lists must not be swapped
     * when the subclass passes them in; both have the same type and a mix-up compiles without
     * error.
     */
    @NonNull
    public final RecyclerView recyclerViewHorizontal;
    @NonNull
    public final RecyclerView recyclerViewVertical;
    @NonNull
    public final SearchTitleView searchTitleView;
    @NonNull
    public final AppCompatTextView tvSure;

    /**
     * Parameters follow the field order above; the subclass must pass each view in that order.
     */
    protected ActivityGroupChatAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTitleView commonTitleView
            , LinearLayoutCompat llChecked
            , RecyclerView recyclerViewHorizontal
            , RecyclerView recyclerViewVertical
            , SearchTitleView searchTitleView
            , AppCompatTextView tvSure
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llChecked = llChecked;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.recyclerViewVertical = recyclerViewVertical;
        this.searchTitleView = searchTitleView;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityGroupChatAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupChatAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityGroupChatAddMemberBinding>inflateInternal(inflater, R.layout.activity_group_chat_add_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupChatAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupChatAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false leaves the view detached; the caller is
        // responsible for adding it to the hierarchy.
        return ViewDataBinding.<ActivityGroupChatAddMemberBinding>inflateInternal(inflater, R.layout.activity_group_chat_add_member, null, false, component);
    }

    public static ActivityGroupChatAddMemberBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupChatAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view given should be the root of
        // activity_group_chat_add_member.
        return (ActivityGroupChatAddMemberBinding) bind(component, view, R.layout.activity_group_chat_add_member);
    }
}
