/*
 * Base type for the item_complaint_pic layout. It exposes the RoundAngleImageView as ivPic and
 * keeps the bound value in mData, which setData in the concrete binding fills. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_complaint_pic. The overloads that take no component pass DataBindingUtil's default
 * one.
 */
package com.selvedor.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public abstract class ItemComplaintPicBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.selvedor.base.view.widget.RoundAngleImageView ivPic;
    /**
     * Typed as Object, so whatever image source the caller holds goes unchanged to
     * BindingAdapterUtil.loadImage in the concrete binding.
     */
    @Bindable
    protected Object mData;

    /**
     * The image view is passed up from the concrete binding's mapped slots, which lets this class
     * keep it as a final public field.
     */
    protected ItemComplaintPicBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.selvedor.base.view.widget.RoundAngleImageView ivPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    /**
     * Null is accepted; the concrete binding stores the value and asks for a rebind.
     */
    public abstract void setData(@Nullable Object Data);

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
     * the caller adds the view itself.
     */
    @NonNull
    public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component; the three-argument overload calls
     * it.
     */
    @NonNull
    @Deprecated
    public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemComplaintPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_complaint_pic, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view.
     */
    @NonNull
    public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemComplaintPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_complaint_pic, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_complaint_pic instead of inflating it
     * again.
     */
    @NonNull
    public static ItemComplaintPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplaintPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemComplaintPicBinding)bind(component, view, R.layout.item_complaint_pic);
    }
}
