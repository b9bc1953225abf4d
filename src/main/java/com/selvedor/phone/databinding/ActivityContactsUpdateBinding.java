/*
 * Declares typed handles for activity_contacts_update and a bindable contacts variable. mContacts
 * is held here and read through getContacts. It is written only by the subclass's setContacts,
 * which also schedules the rebind that copies the bean's fields into the views. The inflate and
 * bind overloads work like those of the other bindings: all end in inflateInternal or bind with
 * this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.view.widget.CommonTitleView;

@SuppressWarnings("unchecked")
public abstract class ActivityContactsUpdateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnDelete;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final LinearLayoutCompat llSelectDepartment;
    @NonNull
    public final AppCompatTextView tvDepartment;
    @Bindable
    protected ContactsBean mContacts;

    /**
     * The five views are stored as given. The bound variable is left null here and comes later
     * through setContacts.
     */
    protected ActivityContactsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnDelete, CommonTitleView commonTitleView, AppCompatEditText etName,
        LinearLayoutCompat llSelectDepartment, AppCompatTextView tvDepartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.commonTitleView = commonTitleView;
        this.etName = etName;
        this.llSelectDepartment = llSelectDepartment;
        this.tvDepartment = tvDepartment;
    }

    /**
     * An implementation must store the value in mContacts and mark the binding dirty.
     * ActivityContactsUpdateBindingImpl also notifies property id 3 and requests a rebind.
     */
    public abstract void setContacts(@Nullable ContactsBean contacts);

    @Nullable
    public ContactsBean getContacts() {
        // Returns the last value given to setContacts, or null before the first call.
        return mContacts;
    }

    @NonNull
    public static ActivityContactsUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component take this
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree becomes a child of root or only borrows
        // its layout parameters.
        return ViewDataBinding.<ActivityContactsUpdateBinding>inflateInternal(inflater, R.layout.activity_contacts_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactsUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityContactsUpdateBinding>inflateInternal(inflater, R.layout.activity_contacts_update, null, false, component);
    }

    public static ActivityContactsUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view under this layout id is cast to this type.
        return (ActivityContactsUpdateBinding)bind(component, view, R.layout.activity_contacts_update);
    }
}
