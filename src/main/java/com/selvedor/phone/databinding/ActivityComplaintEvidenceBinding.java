/*
 * Exposes typed handles for the complaint evidence layout. These are a submit button, a title bar,
 * a content edit text, a RecyclerView, a second edit text named as a content counter and a
 * picture-count text view. The protected constructor receives those views from a subclass in the
 * parameter order below. Static inflate and bind methods reach the data binding runtime with the
 * layout id. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to their deprecated counterparts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.selvedor.phone.view.widget.CommonTitleView;

public abstract class ActivityComplaintEvidenceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final CommonTitleView commonTitleView;
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Declared as AppCompatEditText, so callers get the EditText API on this view rather than a
     * plain text view's.
     */
    @NonNull
    public final AppCompatEditText tvContentCount;
    @NonNull
    public final AppCompatTextView tvPicCount;

    /**
     * Parameters run in alphabetical order of the field names, not in view order; the subclass
     * picks each one out of its bindings array by slot.
     */
    protected ActivityComplaintEvidenceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnSubmit, CommonTitleView commonTitleView,
        AppCompatEditText etContent, RecyclerView recyclerView, AppCompatEditText tvContentCount,
        AppCompatTextView tvPicCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.commonTitleView = commonTitleView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.tvContentCount = tvContentCount;
        this.tvPicCount = tvPicCount;
    }

    @NonNull
    public static ActivityComplaintEvidenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintEvidenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the inflated tree is returned unattached and attachToRoot is ignored.
        return ViewDataBinding.<ActivityComplaintEvidenceBinding>inflateInternal(inflater, R.layout.activity_complaint_evidence, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintEvidenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, leaving the caller to place the root view in a container.
        return ViewDataBinding.<ActivityComplaintEvidenceBinding>inflateInternal(inflater, R.layout.activity_complaint_evidence, null, false, component);
    }

    public static ActivityComplaintEvidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintEvidenceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The runtime builds the binding chosen by the layout id for this view, and the result is
        // cast to this type.
        return (ActivityComplaintEvidenceBinding)bind(component, view, R.layout.activity_complaint_evidence);
    }
}
