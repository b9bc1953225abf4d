/*
 * Switches an item_company_stay_join row between drawer and normal styles. Both the context and
 * the isDrawer variables feed the bindings. Each setter sets its own dirty bit (0x1 or 0x2) and
 * schedules a rebind. executeBindings copies and clears the bits. Background, image and visibility
 * depend only on isDrawer and are checked against the mask 0x6. The text color depends on both
 * variables and is checked against the mask 0x7. A context change alone therefore refreshes only
 * the text color.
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

public class ItemCompanyStayJoinBindingImpl extends ItemCompanyStayJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views with ids to map.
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
    private final android.view.View mboundView4;

    public ItemCompanyStayJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five bound views at indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanyStayJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The initial bind runs even though context and isDrawer are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by itself. It passes both the 0x6 and the 0x7 tests, so every
                // view updates.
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
        // Id 4 routes to setContext and id 7 routes to setIsDrawer. Any other id returns false.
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
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The context is a bound variable here, so its setter notifies listeners and schedules a
        // rebind like isDrawer does.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsDrawer(@Nullable Boolean IsDrawer) {
        this.mIsDrawer = IsDrawer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock so that concurrent setters are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        java.lang.Boolean IsDrawer = mIsDrawer;
        boolean isDrawerUnboxed = false;
        int visibility = 0;
        int drawable = 0;
        int background = 0;
        int textColorRes = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox maps null to false, so the normal style applies until isDrawer is set
                // to true.
                isDrawerUnboxed = ViewDataBinding.safeUnbox(IsDrawer);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isDrawerUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDrawerUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: after only setContext, dirtyFlags is 0x1. The 0x6 test fails, so
            // background, image and visibility keep their values, while the 0x7 test below passes
            // and the color is re-resolved.
            if ((dirtyFlags & 0x6L) != 0) {
                    visibility = ((isDrawerUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // isDrawer true gives GONE, ic_compay_join_white and color_00ffffff. False
                    // gives VISIBLE, ic_compay_join and color_ffffff.
                    drawable = ((isDrawerUnboxed) ? (R.mipmap.ic_compay_join_white) : (R.mipmap.ic_compay_join));
                    background = ((isDrawerUnboxed) ? (R.color.color_00ffffff) : (R.color.color_ffffff));
            }
                // The color resource is chosen from isDrawer even when the context is null. True
                // gives color_ffffff and false gives color_1455f5.
                textColorRes = ((isDrawerUnboxed) ? (R.color.color_ffffff) : (R.color.color_1455f5));
                // Without a context, textColor stays 0 and that value is applied to the text.
                if (context != null) {
                    textColor = context.getColor(textColorRes);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setBackgroundResource(background);
            this.mboundView2.setImageResource(drawable);
            this.mboundView4.setVisibility(visibility);
        }
        // This update is separate because the text color must also refresh when only the context
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setTextColor(textColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): isDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
