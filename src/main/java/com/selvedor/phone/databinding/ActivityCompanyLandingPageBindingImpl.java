/*
 * Binds the company landing page layout to a CompanyBean, showing the bean's avatar URL in a
 * rounded image and its company name in a text view. The constructor maps the inflated tree into a
 * seven-slot view array. It hands five of those views to the parent class, keeps the root and
 * image views itself, then marks everything dirty. Setting the bean or invalidating sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the bean's values into the views.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityCompanyLandingPageBindingImpl extends ActivityCompanyLandingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each mapped to its slot in the bindings array; slots 0, 1 and 2 are
        // absent here, so they come from views the mapping finds by tag, and the constructor
        // clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.input_name_view, 4);
        sViewsWithIds.put(R.id.btn_into, 5);
        sViewsWithIds.put(R.id.btn_join, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.selvedor.base.view.widget.RoundAngleImageView mboundView2;

    public ActivityCompanyLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one past the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            , (com.selvedor.phone.view.widget.InputTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag that located this view during mapping leaves the view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.selvedor.base.view.widget.RoundAngleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCompanyName.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first rebind writes the bean values into the views, even
        // while the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; executeBindings tests mask 0x3, so this bit
                // alone is enough to refresh both views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is routed to setBean; any other id leaves the state untouched and
        // returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setBean((com.selvedor.phone.db.entity.CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.selvedor.phone.db.entity.CompanyBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records the bean change; OR-ing keeps a pending full-invalidate bit if one
            // is already set, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean racing with this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCompanyName = null;
        com.selvedor.phone.db.entity.CompanyBean bean = mBean;
        java.lang.String beanAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so loadHead receives a null URL and the
                // company name text is set to null.
                if (bean != null) {
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.mboundView2, beanAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, beanCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
