/*
 * Binds a CustomerBean to a customer row showing an avatar, a name and a title line that is hidden
 * when empty. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears those bits under the lock. If either bit was set, it reads the bean once, works out the
 * title visibility and pushes all four values. sViewsWithIds lets mapBindings find the status view
 * by id, and that view is passed to the parent as tvStatus, but nothing here binds a value to it.
 */
package com.selvedor.phone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.customer.CustomerBean;
import com.selvedor.phone.utils.BindingAdapterUtil;

public class ItemCustomerBindingImpl extends ItemCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Tells mapBindings to store the view with id tv_status at index 4, the slot after the
        // four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RoundAngleImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 hold the bound views and index 4 holds the status view found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent constructor, which stores it in the public tvStatus field.
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Tags are cleared as each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment discards pending bits, because 0x2 on its own forces a full rewrite.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setData((CustomerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CustomerBean Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed in under the lock so that it merges with any bit set concurrently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this method never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a setData made during the writes is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.customer.CustomerBean Data = mData;
        int DataTitleVisibility = 0;
        boolean DataTitleEmpty = false;
        java.lang.String DataName = null;
        java.lang.String DataAvatarUrl = null;
        java.lang.String DataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name, URL and title null. The empty title then hides the
            // title view.
            if (Data != null) {
                // read Data.name
                DataName = Data.getName();
                // read Data.avatarUrl
                DataAvatarUrl = Data.getAvatarUrl();
                // read Data.title
                DataTitle = Data.getTitle();
            }

            // read TextUtils.isEmpty(Data != null ? Data.title : null)
            DataTitleEmpty = TextUtils.isEmpty(DataTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (DataTitleEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // Example: a null or "" title gives View.GONE, and "Director" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(Data != null ? Data.title : null) ? View.GONE : View.VISIBLE
            if (DataTitleEmpty) {
                // read View.GONE
                DataTitleVisibility = View.GONE;
            } else {
                // read View.VISIBLE
                DataTitleVisibility = View.VISIBLE;
            }
            // The avatar URL goes to BindingAdapterUtil.loadHead unchanged, null included. The
            // name and title go to the two text views.
            BindingAdapterUtil.loadHead(this.mboundView1, DataAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView2, DataName);
            TextViewBindingAdapter.setText(this.mboundView3, DataTitle);
            // Visibility is set after the text, so a hidden title view still holds the latest
            // title.
            this.mboundView3.setVisibility(DataTitleVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Data != null ? Data.title : null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(Data != null ? Data.title : null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
