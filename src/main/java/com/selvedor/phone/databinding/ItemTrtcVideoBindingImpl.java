/*
 * Fills the item_trtc_video views from an IMUserBean. setData stores the bean and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; each then calls requestRebind, which leads to a later call
 * to executeBindings. executeBindings takes and clears the flags, reads the bean once, works out
 * the drawables, the visibility and the texts, and writes them to every bound view whenever bit
 * 0x1 or 0x2 was set. setData may run while a pass is in progress, so each read and write of
 * mDirtyFlags after construction holds the instance lock.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.utils.BindingAdapterUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ItemTrtcVideoBindingImpl extends ItemTrtcVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to their slots in the bindings array: the
     * video view goes to slot 8 and the user info layout to slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_cloud_video_view, 8);
        sViewsWithIds.put(R.id.ll_user_info, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slots 1 and 5 are avatar images and slots 3 and 6 are name texts; each pair gets the same
     * icon and the same nickname.
     */
    @NonNull
    private final RoundAngleImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    @NonNull
    private final RoundAngleImageView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;

    /**
     * Ten slots, 0 through 9, cover every view that is tagged or has an id, and the private
     * constructor casts each slot by index.
     */
    public ItemTrtcVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes ivAudioStatus and slot 7 becomes ivNetworkStatus; slots 9 and 8 are the
     * id-only views listed in sViewsWithIds.
     */
    private ItemTrtcVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (LinearLayoutCompat) bindings[9]
            , (TXCloudVideoView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each view, so no binding tag stays on it.
        this.ivAudioStatus.setTag(null);
        this.ivNetworkStatus.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundAngleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, after which a later bind on the same root can
        // find this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so every view is filled once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check in executeBindings, so every view is
                // rewritten from mData, even when mData is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which covers the span between setData or invalidateAll
     * and the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it goes to setData; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an IMUserBean makes this cast throw a ClassCastException.
        if (5 == variableId) {
            setData((IMUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IMUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in under the lock so it cannot be lost if a pass is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 5 that it changed, then schedules a pass; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are tracked; the local field count given
     * to super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock; a setData arriving during this
        // pass sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When mData is null, every value keeps these defaults: the name and icon are null, the
        // layout is GONE, the mic icon is ic_mic_open and the network icon is
        // ic_network_quality_unknown.
        int micDrawableRes = 0;
        boolean dataIsAudio = false;
        int dataNetworkQuality = 0;
        int networkQualityDrawableRes0 = 0;
        String dataIcon = null;
        boolean dataIsVideo = false;
        int videoVoiceVisibility = 0;
        IMUserBean data = mData;
        boolean dataNetworkQualityPoor = false;
        String dataNickName = null;
        boolean dataNetworkQualityDown = false;
        boolean dataNetworkQualityBad = false;
        int dataNetworkQualityDrawableRes = 0;
        boolean dataIsGood = false;

        // The bits from 0x4 upward are set only in the local copy; they record which branch each
        // condition took, so that only the needed comparisons run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.isVideo
                    dataIsVideo = data.isVideo();
                    // read data.networkQuality
                    dataNetworkQuality = data.getNetworkQuality();
                    // read data.isAudio
                    dataIsAudio = data.isAudio();
                }
            // Only the branch bits from 0x10 to 0x800 decide a later step; the isVideo and isAudio
            // bits from this block and the next are recorded and not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsAudio) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read data.isVideo ? View.VISIBLE : View.GONE
                videoVoiceVisibility = ((dataIsVideo) ? (View.VISIBLE) : (View.GONE));

                // read data.networkQuality == 1
                dataIsGood = (dataNetworkQuality) == (1);

                // read data.isAudio ? @mipmap/ic_mic_close : @mipmap/ic_mic_open
                micDrawableRes = ((dataIsAudio) ? (R.mipmap.ic_mic_close) : (R.mipmap.ic_mic_open));
            // If the quality is not 1, bit 0x10 starts the chain that tests 2, then 3, then 4,
            // each step running only if the previous test failed.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsGood) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: for quality 3, test 1 fails and sets 0x10, test 2 fails and sets 0x40, and test
        // 3 succeeds and sets 0x200; bit 0x100 stays clear, so the test for 4 is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

                if(data != null) {
                        // read data.networkQuality
                        dataNetworkQuality = data.getNetworkQuality();
                }

                // read data.networkQuality == 2
                dataNetworkQualityPoor = (dataNetworkQuality) == (2);
                if((dirtyFlags & 0x10L) != 0) {
                    if(dataNetworkQualityPoor) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if(data != null) {
                        // read data.networkQuality
                        dataNetworkQuality = data.getNetworkQuality();
                }

                // read data.networkQuality == 3
                dataNetworkQualityBad = (dataNetworkQuality) == (3);
                if((dirtyFlags & 0x40L) != 0) {
                    if(dataNetworkQualityBad) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Reached only when the quality is not 1, 2 or 3; 4 gives ic_network_quality_down, and any
        // other value, 0 included, gives ic_network_quality_unknown.
        if ((dirtyFlags & 0x100L) != 0) {

                // read data.networkQuality == 4
                dataNetworkQualityDown = (dataNetworkQuality) == (4);
                if((dirtyFlags & 0x100L) != 0) {
                    if(dataNetworkQualityDown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read data.networkQuality == 4 ? @mipmap/ic_network_quality_down : @mipmap/ic_network_quality_unknown
                networkQualityDrawableRes0 = ((dataNetworkQualityDown) ? (R.mipmap.ic_network_quality_down) : (R.mipmap.ic_network_quality_unknown));
        }

        // data.networkQuality == 3 ? @mipmap/ic_network_quality_bad : (== 4 branch)
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: for quality 3, the value that stands is ic_network_quality_bad, and the
            // later check for 2 leaves it in place because dataNetworkQualityPoor is false.
            if (dataNetworkQualityBad) {
                networkQualityDrawableRes0 = R.mipmap.ic_network_quality_bad;
            }
        }
        else {
            // For quality 1 or 2 the chain stopped before the test for 3, so the value is reset
            // here; the check for 2 or the final choice for 1 sets it below.
            networkQualityDrawableRes0 = 0;
        }
        // data.networkQuality == 2 ? @mipmap/ic_network_quality_poor : (== 3 branch)
        if ((dirtyFlags & 0x10L) != 0) {
            if (dataNetworkQualityPoor) {
                networkQualityDrawableRes0 = R.mipmap.ic_network_quality_poor;
            }
        }
        else {
            networkQualityDrawableRes0 = 0;
        }
        // For quality 1 the result is ic_network_quality_good; otherwise it is the value left by
        // the chain. Example: quality 2 yields ic_network_quality_poor.
        if ((dirtyFlags & 0x3L) != 0) {
            // data.networkQuality == 1 ? @mipmap/ic_network_quality_good : (== 2 branch)
            dataNetworkQualityDrawableRes = ((dataIsGood) ? (R.mipmap.ic_network_quality_good) : (networkQualityDrawableRes0));
        }

        // The views are written only when 0x1 or 0x2 was set, and all of them together, so a null
        // bean also resets every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A true isAudio shows ic_mic_close and a false one shows ic_mic_open.
            this.ivAudioStatus.setImageResource(micDrawableRes);
            this.ivNetworkStatus.setImageResource(dataNetworkQualityDrawableRes);
            BindingAdapterUtil.loadHead(this.mboundView1, dataIcon);
            TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
            // VISIBLE when isVideo is true and GONE otherwise, a null bean included.
            this.mboundView4.setVisibility(videoVoiceVisibility);
            BindingAdapterUtil.loadHead(this.mboundView5, dataIcon);
            TextViewBindingAdapter.setText(this.mboundView6, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isVideo false
        flag 3 (0x8L): data.isVideo true
        flag 4 (0x10L): data.networkQuality == 1 false
        flag 5 (0x20L): data.networkQuality == 1 true
        flag 6 (0x40L): data.networkQuality == 2 false
        flag 7 (0x80L): data.networkQuality == 2 true
        flag 8 (0x100L): data.networkQuality == 3 false
        flag 9 (0x200L): data.networkQuality == 3 true
        flag 10 (0x400L): data.networkQuality == 4 false
        flag 11 (0x800L): data.networkQuality == 4 true
        flag 12 (0x1000L): data.isAudio false
        flag 13 (0x2000L): data.isAudio true
    flag mapping end*/
}
