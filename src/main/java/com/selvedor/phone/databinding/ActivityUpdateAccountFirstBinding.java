/*
 * Declares the views and the userCompany variable for activity_update_account_first, along with
 * static inflate and bind entry points that all pass this layout id to ViewDataBinding. The
 * concrete subclass fills the button and title fields from its constructor. It also implements
 * setUserCompany, which stores the bean and schedules a rebind of the text views.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityUpdateAccountFirstBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNextStep;
    @NonNull
    public final CommonTitleView commonTitleView;

    /**
     * Holds the bean last passed to setUserCompany; it is null until then, and getUserCompany
     * returns it as it is.
     */
    @Bindable
    protected UserCompanyBean mUserCompany;

    protected ActivityUpdateAccountFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnNextStep
            , CommonTitleView commonTitleView
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.commonTitleView = commonTitleView;
    }

    /**
     * The subclass implements this so that storing the bean also marks it dirty and requests a
     * rebind. Assigning mUserCompany directly would skip both steps, and the views would not
     * refresh.
     */
    public abstract void setUserCompany(@Nullable UserCompanyBean userCompany);

    @Nullable
    public UserCompanyBean getUserCompany() {
        return mUserCompany;
    }

    @NonNull
    public static ActivityUpdateAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component from DataBindingUtil; the deprecated overload lets a
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateAccountFirstBinding>inflateInternal(inflater, R.layout.activity_update_account_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityUpdateAccountFirstBinding>inflateInternal(inflater, R.layout.activity_update_account_first, null, false, component);
    }

    public static ActivityUpdateAccountFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateAccountFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_update_account_first.
        return (ActivityUpdateAccountFirstBinding) bind(component, view, R.layout.activity_update_account_first);
    }
}
