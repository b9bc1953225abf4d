/*
 * Concrete binding for item_cloud_file that turns a CloudFileBean into the row's icons and texts.
 * The constructor maps eight view slots, passes six to the parent, keeps the type icon (slot 2)
 * and the name text (slot 3) privately, then requests a first pass. setData stores the bean,
 * raises dirty bit 0x1 and schedules a rebind. executeBindings then reads the check flag, name,
 * creation date and datum type, picks the marker and a type icon through a chain of comparisons,
 * and writes all four views together. Flags 0x4 to 0x200 are set only within one pass, to record
 * which branch of that chain was taken.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;

public class ItemCloudFileBindingImpl extends ItemCloudFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are located by id; slots 0 to 4 belong to views with binding expressions,
        // which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.ll_item, 5);
        sViewsWithIds.put(R.id.ll_rename, 6);
        sViewsWithIds.put(R.id.ll_delete, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemCloudFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCloudFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the markers mapBindings used on each bound view, so their tags are free
        // afterwards.
        this.ivEdit.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.tvCreateDate.setTag(null);
        setRootTag(root);
        // Requests the first pass, which fills the views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole binding; executeBindings tests the mask 0x3, so either
                // this bit or the Data bit 0x1 makes the views update.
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
        // Id 5 is the only id accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.selvedor.phone.bean.cloud.CloudFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvedor.phone.bean.cloud.CloudFileBean Data) {
            // The bean is stored before the flag is set, so the pass that follows reads the new
            // bean.
            this.mData = Data;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, so one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 5 changed, then asks for a rebind; repeated calls
        // before the pass runs still lead to a single pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setData made during the pass is
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int DataDatumType = 0;
        int DataCheckIcSelectedIcUnselected = 0;
        java.lang.String DataDatumName = null;
        java.lang.String DataCreatedDate = null;
        boolean DataCheck = false;
        boolean DataDatumTypeInt1 = false;
        boolean DataDatumTypeInt2 = false;
        boolean DataDatumTypeInt3 = false;
        int DataDatumTypeInt3IcCloudPdfIcCloudFolder = 0;
        // mData is read once into a local, so the whole pass works on one bean even if setData
        // replaces mData meanwhile.
        com.selvedor.phone.bean.cloud.CloudFileBean Data = mData;

        // A set bit in 0x3 means the bean or the whole binding changed; every read and every view
        // write depends on this test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    DataCheck = Data.isCheck();
                    DataCreatedDate = Data.getCreatedDate();
                    DataDatumName = Data.getDatumName();
                    DataDatumType = Data.getDatumType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The 0x200 and 0x100 bits only record the branch taken; no later step tests them.
                if(DataCheck) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // selection marker
                DataCheckIcSelectedIcUnselected = ((DataCheck) ? (R.mipmap.ic_selected) : (R.mipmap.ic_unselected));

                // datum type 1 is a picture
                DataDatumTypeInt1 = (DataDatumType) == (1);
            // Choosing 0x80 or 0x40 decides whether the video, pdf and folder steps below run:
            // 0x40 is set only when the type is not 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataDatumTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the type is not 1; it reads the type from the bean again before
        // comparing it with 2.
        if ((dirtyFlags & 0x40L) != 0) {
                if (Data != null) {
                    DataDatumType = Data.getDatumType();
                }
                // datum type 2 is a video
                DataDatumTypeInt2 = (DataDatumType) == (2);
            // Type 2 sets 0x20; any other type sets 0x10, which lets the type 3 test run.
            if((dirtyFlags & 0x40L) != 0) {
                if(DataDatumTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only for types other than 1 and 2.
        if ((dirtyFlags & 0x10L) != 0) {
                // datum type 3 is a pdf, anything else a folder
                DataDatumTypeInt3 = (DataDatumType) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                if(DataDatumTypeInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // If this block is skipped, the value stays 0, but it is then never picked by the
                // steps below.
                DataDatumTypeInt3IcCloudPdfIcCloudFolder = ((DataDatumTypeInt3) ? (R.mipmap.ic_cloud_pdf) : (R.mipmap.ic_cloud_folder));
        }

        int DataDatumTypeInt2IcCloudVideoIcCloudPdf = 0;

        if ((dirtyFlags & 0x40L) != 0) {
                // Under 0x40 the type is not 1, so this result is the one used: ic_cloud_video for
                // type 2, otherwise the pdf-or-folder choice made above.
                DataDatumTypeInt2IcCloudVideoIcCloudPdf = ((DataDatumTypeInt2) ? (R.mipmap.ic_cloud_video) : (DataDatumTypeInt3IcCloudPdfIcCloudFolder));
        }

        int DataDatumTypeInt1IcCloudPicIcCloudVideo = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Traced: type 1 gives ic_cloud_pic at once; type 2 passes 0x40 then 0x20 to reach
                // ic_cloud_video; type 3 passes 0x40 then 0x10 to reach ic_cloud_pdf; any other
                // type, including 0 from a null bean, ends at ic_cloud_folder.
                DataDatumTypeInt1IcCloudPicIcCloudVideo = ((DataDatumTypeInt1) ? (R.mipmap.ic_cloud_pic) : (DataDatumTypeInt2IcCloudVideoIcCloudPdf));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together, so a change to any bean field redraws the whole
            // row; a null name or date shows no text.
            this.ivEdit.setImageResource(DataCheckIcSelectedIcUnselected);
            this.mboundView2.setImageResource(DataDatumTypeInt1IcCloudPicIcCloudVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DataDatumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDate, DataCreatedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
