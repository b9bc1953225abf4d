/*
 * Exposes the views of the main screen layout and one bindable value, and supplies the static
 * factories for the binding. The main screen holds a drawer layout, a conversation frame, four
 * bottom tabs, each an image, a text and a container, an unread count view, a list and a fragment
 * container. Two views are nested bindings for included layouts rather than plain views. The
 * Config value is a BuildConfig that a concrete subclass stores through setConfig and getConfig
 * reads back. Inflation and bind go through R.layout.activity_main, with the non-deprecated
 * overloads supplying DataBindingUtil's default component.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.BuildConfig;
import com.selvedor.phone.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flConversation;
    @NonNull
    public final AppCompatImageView ivContacts;
    @NonNull
    public final AppCompatImageView ivConversation;
    @NonNull
    public final AppCompatImageView ivOwn;
    @NonNull
    public final AppCompatImageView ivWorkbench;
    /**
     * layoutCompanyCreate and layoutCompanyStayJoin are bindings of included layouts, so their
     * views are reached through these objects rather than directly on this class.
     */
    @NonNull
    public final ItemCompanyCreateBinding layoutCompanyCreate;
    @NonNull
    public final ItemCompanyStayJoinBinding layoutCompanyStayJoin;
    @NonNull
    public final LinearLayoutCompat llContacts;
    @NonNull
    public final LinearLayoutCompat llDrawer;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final LinearLayoutCompat llOwn;
    @NonNull
    public final LinearLayoutCompat llWorkbench;
    /**
     * msgTotalUnread is an UnreadCountTextView from TUICore rather than a platform view.
     */
    @NonNull
    public final UnreadCountTextView msgTotalUnread;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvContacts;
    @NonNull
    public final AppCompatTextView tvConversation;
    @NonNull
    public final AppCompatTextView tvOwn;
    @NonNull
    public final AppCompatTextView tvWorkbench;

    @Bindable
    protected BuildConfig mConfig;

    /**
     * The nineteen views arrive in the same order as the fields, and the subclass must match it.
     * Several parameters share a type, such as the four image views and the four tab texts, so a
     * swap compiles.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DrawerLayout drawerLayout
            , FrameLayout flConversation
            , AppCompatImageView ivContacts
            , AppCompatImageView ivConversation
            , AppCompatImageView ivOwn
            , AppCompatImageView ivWorkbench
            , ItemCompanyCreateBinding layoutCompanyCreate
            , ItemCompanyStayJoinBinding layoutCompanyStayJoin
            , LinearLayoutCompat llContacts
            , LinearLayoutCompat llDrawer
            , LinearLayout llFragment
            , LinearLayoutCompat llOwn
            , LinearLayoutCompat llWorkbench
            , UnreadCountTextView msgTotalUnread
            , RecyclerView recyclerView
            , AppCompatTextView tvContacts
            , AppCompatTextView tvConversation
            , AppCompatTextView tvOwn
            , AppCompatTextView tvWorkbench
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flConversation = flConversation;
        this.ivContacts = ivContacts;
        this.ivConversation = ivConversation;
        this.ivOwn = ivOwn;
        this.ivWorkbench = ivWorkbench;
        this.layoutCompanyCreate = layoutCompanyCreate;
        this.layoutCompanyStayJoin = layoutCompanyStayJoin;
        this.llContacts = llContacts;
        this.llDrawer = llDrawer;
        this.llFragment = llFragment;
        this.llOwn = llOwn;
        this.llWorkbench = llWorkbench;
        this.msgTotalUnread = msgTotalUnread;
        this.recyclerView = recyclerView;
        this.tvContacts = tvContacts;
        this.tvConversation = tvConversation;
        this.tvOwn = tvOwn;
        this.tvWorkbench = tvWorkbench;
    }

    /**
     * Left to the concrete subclass, which stores the value in mConfig.
     */
    public abstract void setConfig(@Nullable BuildConfig config);

    @Nullable
    public BuildConfig getConfig() {
        // Returns whatever setConfig last stored, or null if it was never called.
        return mConfig;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must be the root of activity_main.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
