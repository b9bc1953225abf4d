/*
 * Binds one ContactsBean to a selectable contact row showing an avatar, a name, a title, a creator
 * marker and a selection icon. setData sets dirty bit 0x1 and invalidateAll sets bit 0x2, each
 * under the object's lock, and each then requests a rebind. executeBindings later takes and clears
 * those bits. If either bit was set, it reads the bean once and pushes every derived value to the
 * views. The constructor fixes the view references from the array that mapBindings builds, so
 * executeBindings does no lookups.
 */
package com.selvedor.phone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvedor.base.view.widget.RoundAngleImageView;
import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.utils.BindingAdapterUtil;

public class ItemContactsSelectBindingImpl extends ItemContactsSelectBinding {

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
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RoundAngleImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2. Bit 0x1 marks a new bean and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemContactsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six slots, indexes 0 to 5. Both tables
        // are null, so no view is collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContactsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-1 image goes to the parent constructor and is later reached as ivSelect. The
        // other five slots stay private to this class.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // Each bound view's tag is cleared once the view is captured, so the marker used to find
        // it during mapping does not stay on the view.
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundAngleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);


        setRootTag(root);
        // Forces the first executeBindings to fill every view before any bean is set. A null bean
        // yields the defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full refresh replaces any pending bits, because
            // 0x2 alone already makes executeBindings rewrite every view.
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
        // Only variable id 5 is handled. A non-ContactsBean value fails the cast, while null is
        // accepted. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((ContactsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ContactsBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is ORed in under the lock so that it merges with bits set concurrently.
            // Listeners hear of id 5 before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setData that arrives during the view
            // writes sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsBean Data = mData;
        String DataAvatarUrl = null;
        String DataName = null;
        Integer DataIsCreator = null;
        int DataCheckStatus = 0;
        String DataTitle = null;
        boolean DataCheckStatusOne = false;
        boolean TextUtilsIsEmptyDataTitle = false;
        boolean DataIsCreatorZero = false;
        int DataTitleVisibility = 0;
        int DataIsCreatorVisibility = 0;
        int UnselectedImage = 0;
        int SelectImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every local keeps its default: checkStatus 0, a null title and a
            // null isCreator.
            if (Data != null) {
                DataAvatarUrl = Data.getAvatarUrl();
                DataName = Data.getName();
                DataIsCreator = Data.getIsCreator();
                DataCheckStatus = Data.getCheckStatus();
                DataTitle = Data.getTitle();
            }

            // read Data.checkStatus == 1
            DataCheckStatusOne = (DataCheckStatus == 1);
            // These higher bits record which branch was taken. Bit 0x10 (not selected) is read
            // below to decide whether the unselected icon has to be worked out.
            if (DataCheckStatusOne) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // read TextUtils.isEmpty(Data.title)
            TextUtilsIsEmptyDataTitle = TextUtils.isEmpty(DataTitle);
            if (TextUtilsIsEmptyDataTitle) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // read Data.isCreator == 0
            DataIsCreatorZero = (ViewDataBinding.safeUnbox(DataIsCreator) == 0);
            // safeUnbox turns a null isCreator into 0, so a missing value hides the creator marker
            // just as 0 does. Any non-zero value, such as 1, shows it.
            if (DataIsCreatorZero) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // Example: a null or "" title gives GONE for the title line, and "Manager" gives
            // VISIBLE.
            DataTitleVisibility = TextUtilsIsEmptyDataTitle ? View.GONE : View.VISIBLE;
            DataIsCreatorVisibility = DataIsCreatorZero ? View.GONE : View.VISIBLE;
        }
        // Reached only when checkStatus is not 1, so the fallback icon is picked only for rows
        // that are not selected.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Data.checkStatus == 0 ? ic_unselected : ic_disable_select
            boolean DataCheckStatusZero = (DataCheckStatus == 0);
            if (DataCheckStatusZero) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (DataCheckStatusZero) {
                UnselectedImage = R.mipmap.ic_unselected;
            } else {
                UnselectedImage = R.mipmap.ic_disable_select;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: checkStatus 1 gives ic_selected, 0 gives ic_unselected, and any other
            // value, such as 2, gives ic_disable_select. A null bean reads as 0 and so shows
            // ic_unselected.
            SelectImage = DataCheckStatusOne ? R.mipmap.ic_selected : UnselectedImage;

            this.ivSelect.setImageResource(SelectImage);
            // The avatar URL is handed to BindingAdapterUtil.loadHead unchanged, including when it
            // is null.
            BindingAdapterUtil.loadHead(this.mboundView2, DataAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView3, DataName);
            TextViewBindingAdapter.setText(this.mboundView4, DataTitle);
            this.mboundView4.setVisibility(DataTitleVisibility);
            this.mboundView5.setVisibility(DataIsCreatorVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Data != null ? Data.title : null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(Data != null ? Data.title : null) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): Data != null ? Data.checkStatus == 1 : false ? ic_selected : (Data.checkStatus == 0 ? ic_unselected : ic_disable_select)
        flag 5 (0x20L): Data != null ? Data.checkStatus == 1 : false ? ic_selected : (Data.checkStatus == 0 ? ic_unselected : ic_disable_select)
        flag 6 (0x40L): Data.isCreator == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): Data.isCreator == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Data.checkStatus == 0 ? ic_unselected : ic_disable_select
        flag 9 (0x200L): Data.checkStatus == 0 ? ic_unselected : ic_disable_select
    flag mapping end*/
}
