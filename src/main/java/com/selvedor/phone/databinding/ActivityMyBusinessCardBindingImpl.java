/*
 * Fills the business-card view fields and writes the user's name and QR code into the layout
 * whenever a user is set. setUser stores the bean, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it reads the name and QR string from the current user and pushes
 * them to the text view and the image view. The mask 0x3 covers both bits, so the first pass and a
 * user change take the same path.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ActivityMyBusinessCardBindingImpl extends ActivityMyBusinessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two ID entries send the title and expiry views to
        // slots 3 and 4, and slots 0 to 2 are the tagged views cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.tv_expire_date, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityMyBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is the user variable; setUser passes the same 8 to notifyPropertyChanged.
        if (8 == variableId) {
            setUser((com.selvedor.phone.bean.user.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selvedor.phone.bean.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the user property before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setUser that arrives
            // during the pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.phone.bean.user.UserBean user = mUser;
        java.lang.String userName = null;
        java.lang.String createQrCodeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves both strings null, so the text view is set to null and the QR
                // helper receives null.
                if (user != null) {
                    // read user.qrCodeStr
                    createQrCodeStr = user.getQrCodeStr();
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            com.selvedor.phone.utils.BindingAdapterUtil.createQrCode(this.mboundView2, createQrCodeStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
