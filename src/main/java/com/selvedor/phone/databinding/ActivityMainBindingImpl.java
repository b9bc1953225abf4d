/*
 * Connects the main screen's inflated view tree to typed fields and keeps two included item
 * layouts in step with it. The static tables tell mapBindings where each view lands in a 19-slot
 * array. Slots 2 and 3 come from the two layouts included under slot 1, and the ID table fills
 * slots 4 to 18. The constructor hands these slots to the parent and registers the included
 * bindings as children, so invalidation, pending checks, the lifecycle owner and execution all
 * reach both children. The config variable is stored but drives no view update.
 */
package com.selvedor.phone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.phone.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and must match the count passed to mapBindings. The included
        // layouts sit inside the view at slot 1 and land in slots 2 and 3, in the order of the
        // name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"item_company_create", "item_company_stay_join"}, new int[]{2, 3},
                new int[]{R.layout.item_company_create, R.layout.item_company_stay_join});
        // These views are found by ID rather than by binding tag. Each value is the slot index the
        // constructor reads, so changing an index here needs the same change in the cast list
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_fragment, 4);
        sViewsWithIds.put(R.id.fl_conversation, 5);
        sViewsWithIds.put(R.id.iv_conversation, 6);
        sViewsWithIds.put(R.id.tv_conversation, 7);
        sViewsWithIds.put(R.id.msg_total_unread, 8);
        sViewsWithIds.put(R.id.ll_contacts, 9);
        sViewsWithIds.put(R.id.iv_contacts, 10);
        sViewsWithIds.put(R.id.tv_contacts, 11);
        sViewsWithIds.put(R.id.ll_workbench, 12);
        sViewsWithIds.put(R.id.iv_workbench, 13);
        sViewsWithIds.put(R.id.tv_workbench, 14);
        sViewsWithIds.put(R.id.ll_own, 15);
        sViewsWithIds.put(R.id.iv_own, 16);
        sViewsWithIds.put(R.id.tv_own, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings that
        // onFieldChange reports as ids 0 and 1. Arguments follow the parent constructor's order,
        // not slot order, so each cast must pair the right slot with its parameter.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (ItemCompanyCreateBinding) bindings[2]
            , (ItemCompanyStayJoinBinding) bindings[3]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[12]
            , (UnreadCountTextView) bindings[8]
            , (RecyclerView) bindings[18]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            );
        // The root and slot 1 views have their tags cleared once mapped; setRootTag then marks the
        // root so this binding can be looked up from it.
        this.drawerLayout.setTag(null);
        // Registering the includes as contained bindings ties them to this parent, so their
        // pending bindings run when this one executes.
        setContainedBinding(this.layoutCompanyCreate);
        setContainedBinding(this.layoutCompanyStayJoin);
        this.llDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the 0x1 and 0x2 bits set by the child change handlers. Any
                // nonzero value here makes hasPendingBindings report true.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass also refreshes
        // them.
        layoutCompanyCreate.invalidateAll();
        layoutCompanyStayJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock, and then each child in
            // turn; the first pending source ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCompanyCreate.hasPendingBindings()) {
            return true;
        }
        if (layoutCompanyStayJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (10 == variableId) {
            setConfig((com.selvedor.phone.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.selvedor.phone.BuildConfig Config) {
        // No dirty bit is set and no rebind is requested, so changing the config alone schedules
        // no view update.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCompanyCreate.setLifecycleOwner(lifecycleOwner);
        layoutCompanyStayJoin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stay-join include and field 1 is the create include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCompanyStayJoin((ItemCompanyStayJoinBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCompanyCreate((ItemCompanyCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCompanyStayJoin(ItemCompanyStayJoinBinding LayoutCompanyStayJoin, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties of the child; a change to
        // any single property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCompanyCreate(ItemCompanyCreateBinding LayoutCompanyCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout has no expressions of
            // its own; the pass only runs the children's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCompanyCreate);
        executeBindingsOn(layoutCompanyStayJoin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
