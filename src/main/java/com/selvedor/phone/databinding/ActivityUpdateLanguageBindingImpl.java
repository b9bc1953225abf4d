/*
 * Builds the language binding by finding its four views through a static id-to-slot table and
 * gives the root to the base class. mapBindings fills a five-slot array; slots 1 to 4 go to the
 * parent constructor and slot 0 is the root layout. The remaining overrides keep only a dirty
 * flag, because the layout binds no variables or observable fields.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityUpdateLanguageBindingImpl extends ActivityUpdateLanguageBinding {

    /**
     * Null because the layout has no include tags to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered by position in the layout: tv_system is 2, tv_chinese 3 and
        // tv_english 4, with 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_view, 1);
        sViewsWithIds.put(R.id.tv_system, 2);
        sViewsWithIds.put(R.id.tv_chinese, 3);
        sViewsWithIds.put(R.id.tv_english, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityUpdateLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order: tvChinese takes bindings[3],
        // tvEnglish bindings[4] and tvSystem bindings[2]. Passing the slots in table order would
        // hand the system view to the tvChinese field.
        super(bindingComponent, root, 0
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout tag that mapBindings used to identify the root, before setRootTag
        // attaches the binding.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that a rebind is pending; the layout has no other state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store, so the method reports true for every id without keeping
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up was 0), so no change ever
        // starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the only work is clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
