/*
 * Gives typed access to the views and the one data variable of the item_group_chat_member row
 * layout. The static inflate methods create the layout and its binding together, and bind wraps a
 * view already inflated from that layout; each returns this abstract type. The concrete subclass
 * implements setData, which stores an IMUserBean in mData and schedules the row to be refreshed
 * from it, so callers inflate or bind first and then call setData for each member shown.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;

public abstract class ItemGroupChatMemberBinding extends ViewDataBinding {

    /**
     * The three view fields are views with an id but no expression; the constructor fills them
     * once from the mapped layout and they never change.
     */
    @NonNull
    public final LinearLayoutCompat llItem;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final AppCompatTextView tvRemove;

    /**
     * Holds the last bean passed to setData, possibly null; only the subclass writes it.
     */
    @Bindable
    protected IMUserBean mData;

    protected ItemGroupChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat llItem
            , SwipeMenuLayout swipeMenuLayout
            , AppCompatTextView tvRemove
    ) {
        // Hands the root and the count of observed fields to ViewDataBinding before keeping the
        // views supplied by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvRemove = tvRemove;
    }

    public abstract void setData(@Nullable IMUserBean data);

    @Nullable
    public IMUserBean getData() {
        // Returns the stored bean as is; nothing is read back from the views.
        return mData;
    }

    @NonNull
    public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row to a container itself.
        return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return ViewDataBinding.<ItemGroupChatMemberBinding>inflateInternal(inflater, R.layout.item_group_chat_member, null, false, component);
    }

    public static ItemGroupChatMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_group_chat_member.
        return (ItemGroupChatMemberBinding) bind(component, view, R.layout.item_group_chat_member);
    }
}
