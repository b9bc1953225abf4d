/*
 * Declares final references to the eleven views of activity_customer_add and the static methods
 * that produce a binding. The views are a title bar, a list, two add rows, an empty-state row with
 * its message and refresh texts, and two tab texts with the plain views next to them. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads in
 * ViewDataBinding's bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * A concrete subclass passes all eleven views to the protected constructor.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public abstract class ActivityCustomerAddBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final LinearLayoutCompat llFacingAdd;
    @NonNull
    public final LinearLayoutCompat llNoData;
    @NonNull
    public final LinearLayoutCompat llPhoneSearchAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvMyInvitation;
    @NonNull
    public final AppCompatTextView tvNewCustomer;
    /**
     * tvNoData and tvRefresh are typed as plain TextView, not AppCompatTextView like the two tab
     * texts.
     */
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvRefresh;
    /**
     * vMyInvitation and vNewCustomer are typed only as View, so callers get just the base View API
     * on them.
     */
    @NonNull
    public final View vMyInvitation;
    @NonNull
    public final View vNewCustomer;

    /**
     * The count and component go to ViewDataBinding. The eleven views are stored unchanged, so a
     * subclass must pass them in exactly this parameter order.
     */
    protected ActivityCustomerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleView commonTitleView, LinearLayoutCompat llFacingAdd,
        LinearLayoutCompat llNoData, LinearLayoutCompat llPhoneSearchAdd, RecyclerView recyclerView,
        AppCompatTextView tvMyInvitation, AppCompatTextView tvNewCustomer, TextView tvNoData,
        TextView tvRefresh, View vMyInvitation, View vNewCustomer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleView = commonTitleView;
        this.llFacingAdd = llFacingAdd;
        this.llNoData = llNoData;
        this.llPhoneSearchAdd = llPhoneSearchAdd;
        this.recyclerView = recyclerView;
        this.tvMyInvitation = tvMyInvitation;
        this.tvNewCustomer = tvNewCustomer;
        this.tvNoData = tvNoData;
        this.tvRefresh = tvRefresh;
        this.vMyInvitation = vMyInvitation;
        this.vNewCustomer = vNewCustomer;
    }

    @NonNull
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Completes the call with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root supplies only
        // layout parameters.
        return ViewDataBinding.<ActivityCustomerAddBinding>inflateInternal(inflater, R.layout.activity_customer_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached and with no parent, so the caller adds the root to a hierarchy.
        return ViewDataBinding.<ActivityCustomerAddBinding>inflateInternal(inflater, R.layout.activity_customer_add, null, false, component);
    }

    public static ActivityCustomerAddBinding bind(@NonNull View view) {
        // Uses the default component when binding a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerAddBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind receives this layout id, and its result is cast to this type.
        return (ActivityCustomerAddBinding)bind(component, view, R.layout.activity_customer_add);
    }
}
