/*
 * Concrete binding for widget_commont_title_view, whose root is a FrameLayout. mapBindings walks
 * the root into an eight-slot array, with the root in slot 0 and the seven ids in slots 1 to 7.
 * The private constructor hands those slots to the superclass in its own parameter order, clears
 * the root tag, registers this binding on root and schedules a first pass. With nothing to bind,
 * executeBindings only clears the dirty flag.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class WidgetCommontTitleViewBindingImpl extends WidgetCommontTitleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_icon, 1);
        sViewsWithIds.put(R.id.iv_left_icon2, 2);
        sViewsWithIds.put(R.id.tv_left_text, 3);
        sViewsWithIds.put(R.id.tv_center_text, 4);
        sViewsWithIds.put(R.id.tv_right_text, 5);
        sViewsWithIds.put(R.id.iv_right_icon2, 6);
        // Slots follow the layout order, left to right: left icons, left text, center text, right
        // text, then the right icons with iv_right_icon last.
        sViewsWithIds.put(R.id.iv_right_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetCommontTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetCommontTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to superclass parameter order: ivLeftIcon 1, ivLeftIcon2 2, ivRightIcon
        // 7, ivRightIcon2 6, tvCenterText 4, tvLeftText 3, tvRightText 5. Swapping two indexes of
        // the same view type would not fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is a FrameLayout here, unlike the LinearLayoutCompat roots of the other
        // bindings, so this cast must change if the layout's root does.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flag becomes 1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
