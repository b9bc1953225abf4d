/*
 * Copies the name and department of a bound ContactsBean into etName and tvDepartment. setContacts
 * and invalidateAll each set a dirty bit and request a rebind. executeBindings later takes a
 * snapshot of the bits and clears them under the lock, reads the bean once, and writes both texts
 * if either bit was set. Bit 0 stands for the contacts variable and bit 1 for a full invalidation.
 */
package com.selvedor.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.phone.R;
import com.selvedor.phone.db.entity.ContactsBean;

public class ActivityContactsUpdateBindingImpl extends ActivityContactsUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions appear here. etName and tvDepartment take slots 1 and 2,
        // and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.common_title_view, 3);
        sViewsWithIds.put(R.id.ll_select_department, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityContactsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 and 2 for the two text views, and 3 to 5 for the ids listed
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (delete button, title, name field, department row,
        // department text), which gives slots 5, 3, 1, 4, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.selvedor.phone.view.widget.CommonTitleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were needed only while mapBindings located these views, so they are reset to
        // null afterwards.
        this.etName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDepartment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit. executeBindings tests the mask 0x3, so this bit
            // alone refreshes both texts from the current bean.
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
        // 3 is the id for contacts, the same id setContacts passes to notifyPropertyChanged. Any
        // other id returns false.
        if (3 == variableId) {
            setContacts((com.selvedor.phone.db.entity.ContactsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContacts(@Nullable ContactsBean Contacts) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mContacts = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that contacts changed. requestRebind then schedules
        // executeBindings instead of updating the views right away.
        notifyPropertyChanged(3);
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
            // Copying and clearing in one locked step means a setContacts call during this pass
            // sets a new bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactsName = null;
        java.lang.String contactsDepartName = null;
        // mContacts is read once, so both texts come from the same bean even if setContacts runs
        // during the pass.
        com.selvedor.phone.db.entity.ContactsBean contacts = mContacts;

        // For example, after construction the flags are 0x2, and setContacts makes them 0x3. 0x3 &
        // 0x3 is nonzero, so the name and department are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and the views then receive null text
                // instead of a call on a null bean.
                if (contacts != null) {
                    // read contacts.name
                    contactsName = contacts.getName();
                    // read contacts.departName
                    contactsDepartName = contacts.getDepartName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever bit 0 or bit 1 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, contactsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, contactsDepartName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contacts
        flag 1 (0x2L): null
    */
}
