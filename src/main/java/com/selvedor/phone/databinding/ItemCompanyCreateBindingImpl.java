/*
 * Switches one row of item_company_create between a drawer style and a normal style, driven by the
 * isDrawer variable. setIsDrawer sets dirty bit 0x2 and schedules a rebind. executeBindings then
 * copies and clears the bits under the lock. If bit 0x2 or the invalidate-all bit 0x4 is set, it
 * writes a background, an image, a text color and a visibility to four views. setContext only
 * stores its value, because text colors are resolved through the root view's own context.
 */
package com.selvedor.phone.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ItemCompanyCreateBindingImpl extends ItemCompanyCreateBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id lookups to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final View mboundView4;

    public ItemCompanyCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4. The
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanyCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each tag is cleared once its view is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The flag is set on purpose even though isDrawer is still null: the first executeBindings
        // then applies the normal style without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Bit 0x4 on its own passes the 0x6
                // test in executeBindings and forces every view to update.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setContext and id 7 routes to setIsDrawer. Any other id returns
        // false, which tells the caller this layout does not use that variable.
        if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setIsDrawer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // No dirty bit and no rebind, because executeBindings never reads mContext.
        this.mContext = Context;
    }
    @Override
    public void setIsDrawer(@Nullable Boolean IsDrawer) {
        this.mIsDrawer = IsDrawer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding about the change. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock so that a setter running concurrently sets
            // fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsDrawer = mIsDrawer;
        boolean isDrawerUnboxed = false;
        int visibility = 0;
        int drawable = 0;
        int background = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                isDrawerUnboxed = ViewDataBinding.safeUnbox(IsDrawer);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isDrawerUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: isDrawer true gives GONE, ic_company_create_white, color_00ffffff as
                // background and color_ffffff as text color. False or null gives VISIBLE,
                // ic_company_create, color_ffffff and color_1455f5.
                visibility = ((isDrawerUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                drawable = ((isDrawerUnboxed) ? (R.mipmap.ic_company_create_white) : (R.mipmap.ic_company_create));
                background = ((isDrawerUnboxed) ? (R.color.color_00ffffff) : (R.color.color_ffffff));
                textColor = getRoot().getContext().getColor(((isDrawerUnboxed) ? (R.color.color_ffffff) : (R.color.color_1455f5)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setBackgroundResource(background);
            this.mboundView2.setImageResource(drawable);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setVisibility(visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
