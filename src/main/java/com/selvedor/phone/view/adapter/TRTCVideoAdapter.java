/*
 * Manages the video tiles of a call inside a FlexboxLayout, with one data-bound item per user id
 * kept in videoViewMap. addItem creates tiles and refreshItemSize sizes them by participant count.
 * The refresh methods change the IMUserBean bound to a tile (name, icon, audio, video, network
 * quality), and removeItem drops a tile. videoPeopleId holds the id of the tile shown full screen.
 * While it is non-empty, refreshItemSize and double-click do nothing, and video-status updates for
 * that user are ignored, until closeFullScreen clears it and resizes. Sizes are computed inside
 * parent.post so they use the parent's laid-out width and height.
 */
package com.selvedor.phone.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ItemTrtcVideoBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.utils.DeviceUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 视频适配器
 * 1.用来控制视频窗口
 * 2.处理视频窗口点击事件
 */
public class TRTCVideoAdapter {

    private static final String TAG = "TRTCVideoAdapter";

    private final AppCompatActivity activity;  // activity
    private final FlexboxLayout flexboxLayout;  // 父控件
    /**
     * Read once at construction. Used to start the own tile muted and to tag the local network
     * quality.
     */
    private final String userCompanyId;  // 自己id

    /**
     * A HashMap does not keep join order, so which tiles fill the first six visible slots in
     * refreshItemSize does not follow join order.
     */
    private final Map<String, ItemTrtcVideoBinding> videoViewMap = new HashMap<>(); // 视频窗口集合
    /**
     * Grows on each successful refreshItemInfo. removeItem does not take entries out, and
     * getNickName returns the first match.
     */
    private final List<IMUserBean> members = new ArrayList<>(); // 用户集合

    /**
     * One timestamp is shared by all tiles. A tap on one tile and then another tile within 1000 ms
     * counts as a double click on the second.
     */
    private long clickTime = 0; // 上次点击时间
    private IOnDoubleClickListener onDoubleClickListener;   // 双击回调
    /**
     * An empty string means that no tile is full screen.
     */
    private String videoPeopleId = "";  // 全屏人员

    public TRTCVideoAdapter(AppCompatActivity activity, FlexboxLayout flexboxLayout) {
        this.activity = activity;
        this.flexboxLayout = flexboxLayout;
        userCompanyId = UserCompanyManager.getUserCompanyId();
    }

    /**
     * 设置双击回调
     */
    public void setOnDoubleClickListener(IOnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    /**
     * 添加窗口人员信息
     */
    public void addItem(List<String> userIds) {
        // Each id gets a bean with video on and an empty name and icon until refreshItemInfo fills
        // them. The own id also starts with audio off.
        userIds.forEach(userId -> {
            IMUserBean imUserBean = new IMUserBean();
            imUserBean.setId(userId);
            if (StringUtil.equals(userId, userCompanyId)) {
                imUserBean.setAudio(false);
            }
            imUserBean.setVideo(true);
            imUserBean.setNickName("");
            imUserBean.setIcon("");
            ItemTrtcVideoBinding itemTrtcVideoBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(activity), R.layout.item_trtc_video, null, false);
            itemTrtcVideoBinding.setData(imUserBean);
            // A 2x2 px placeholder size until refreshItemSize assigns the real tile size.
            itemTrtcVideoBinding.getRoot().setLayoutParams(new FlexboxLayout.LayoutParams(2, 2));
            flexboxLayout.addView(itemTrtcVideoBinding.getRoot());
            videoViewMap.put(userId, itemTrtcVideoBinding);
            itemTrtcVideoBinding.getRoot().setOnClickListener(v -> {
                if (onDoubleClickListener == null)
                    return;
                // Double-click is disabled while a tile is full screen.
                if (!StringUtil.isEmpty(videoPeopleId))
                    return;
                long currentTimeMillis = System.currentTimeMillis();
                // A second tap within 1000 ms fires the callback and resets clickTime to 0, so a
                // third tap starts a new pair. For example, taps at 5000 and 5600 ms give 600 ≤
                // 1000, which fires.
                if (currentTimeMillis - clickTime <= 1000) {
                    clickTime = 0;
                    onDoubleClickListener.onDoubleClick(itemTrtcVideoBinding.getData());
                } else {
                    clickTime = currentTimeMillis;
                }
            });
        });
        // With a single tile, the container width is 16:9 of the screen height, dividing first.
        // For example, 1080/9*16 = 1920. The cast needs the FlexboxLayout's parent to be a
        // FrameLayout.
        if (videoViewMap.size() == 1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flexboxLayout.getLayoutParams();
            layoutParams.width = DeviceUtil.getScreenHeight(activity) / 9 * 16;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            flexboxLayout.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flexboxLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            flexboxLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 重新设置窗口大小
     */
    public void refreshItemSize() {
        // Skipped while full screen, so openFullScreen's layout is not overwritten.
        if (!StringUtil.isEmpty(videoPeopleId))
            return;
        FrameLayout parent = (FrameLayout) flexboxLayout.getParent();
        parent.post(() -> {
            int measuredWidth = parent.getWidth();
            int measuredHeight = parent.getHeight();
            int width;
            int height;
            // 1–2 tiles take half the parent width at 16:9. For example, a width of 1920 gives
            // 960x540. 3–4 tiles take half the height, so 1080 gives 540 and 540/9*16 = 960 wide.
            // 5 or more take a third of the width.
            if (videoViewMap.size() <= 2) {
                // 1～2人横向排列
                width = measuredWidth / 2;
                height = width / 16 * 9;
            } else if (videoViewMap.size() <= 4) {
                // 3～4人纵向排列
                height = measuredHeight / 2;
                width = height / 9 * 16;
            } else {
                // 5人以上宫格排列
                width = measuredWidth / 3;
                height = width / 16 * 9;
            }
            int i = 0;
            // All of the first six tiles share this one params object, so they all get the same
            // size.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, height);
            FlexboxLayout.LayoutParams gridLayoutParams = new FlexboxLayout.LayoutParams(2, 2);
            Set<String> keySet = videoViewMap.keySet();
            for (String key : keySet) {
                i++;
                ItemTrtcVideoBinding item = videoViewMap.get(key);
                // 1～6人排列
                if (i <= 6) {
                    item.getRoot().setLayoutParams(layoutParams);
                } else {
                    // 6人以上排列优化，占位
                    item.getRoot().setLayoutParams(gridLayoutParams);
                }
            }
        });
    }

    /**
     * 刷新窗口里的用户信息（昵称和头像）
     */
    public void refreshItemInfo(List<String> userIds) {
        // The result arrives asynchronously. Each returned user is appended to members, even when
        // it has no tile, and a matching tile gets the new name and icon. Repeated calls append
        // duplicates.
        IMManager.getInstance().getUserList(userIds, new IRequestListener<List<IMUserBean>>() {
            @Override
            public void onSuccess(List<IMUserBean> data) {
                data.forEach(item -> {
                    TRTCVideoAdapter.this.members.add(item);
                    ItemTrtcVideoBinding viewBinding = videoViewMap.get(item.getId());
                    if (viewBinding == null)
                        return;
                    IMUserBean itemData = viewBinding.getData();
                    itemData.setIcon(item.getIcon());
                    itemData.setNickName(item.getNickName());
                    viewBinding.setData(itemData);
                });
            }

            @Override
            public void onFailure(com.selvedor.netowrk.bean.Error error) {
                // On failure, only the error message is shown. The tiles keep their empty names
                // and icons.
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }

    /**
     * 刷新麦克风状态
     */
    public void refreshItemAudioStatus(String userId, boolean audioAvailable) {
        // An unknown id is ignored. setData is called again with the same bean to push the change
        // to the binding.
        ItemTrtcVideoBinding item = videoViewMap.get(userId);
        if (item == null) {
            return;
        }
        IMUserBean data = item.getData();
        data.setAudio(audioAvailable);
        item.setData(data);
    }

    /**
     * 刷新视频状态
     */
    public void refreshItemVideoStatus(String userId, boolean videoAvailable) {
        // Updates for the full-screen user are dropped, so that tile keeps the video flag it had
        // when it went full screen.
        if (StringUtil.equals(userId, videoPeopleId))
            return;
        ItemTrtcVideoBinding item = videoViewMap.get(userId);
        if (item == null) {
            return;
        }
        IMUserBean data = item.getData();
        data.setVideo(videoAvailable);
        item.setData(data);
    }

    /**
     * 刷新网络状态
     */
    public void refreshItemNetworkStatus(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> qualityList) {
        // The local quality is tagged with the own id so it matches the own tile. It is inserted
        // at index 0 of the caller's list, which changes that list.
        localQuality.userId = userCompanyId;
        qualityList.add(0, localQuality);
        qualityList.forEach(item -> {
            ItemTrtcVideoBinding itemTrtcVideoBinding = videoViewMap.get(item.userId);
            if (itemTrtcVideoBinding == null) {
                return;
            }
            IMUserBean data = itemTrtcVideoBinding.getData();
            // The SDK quality is mapped to codes 1–4, from good to bad or down. Any other value,
            // for example unknown, becomes 5.
            if (item.quality == TRTCCloudDef.TRTC_QUALITY_EXCELLENT || item.quality == TRTCCloudDef.TRTC_QUALITY_GOOD) {
                // 信号极好/信号不错
                data.setNetworkQuality(1);
            } else if (item.quality == TRTCCloudDef.TRTC_QUALITY_POOR) {
                // 信号一般
                data.setNetworkQuality(2);
            } else if (item.quality == TRTCCloudDef.TRTC_QUALITY_BAD) {
                // 信号差
                data.setNetworkQuality(3);
            } else if (item.quality == TRTCCloudDef.TRTC_QUALITY_VBAD || item.quality == TRTCCloudDef.TRTC_QUALITY_DOWN) {
                // 信号极差/连接断开
                data.setNetworkQuality(4);
            } else {
                // 未知状态
                data.setNetworkQuality(5);
            }
            itemTrtcVideoBinding.setData(data);
        });
    }

    /**
     * 移除已经离开人员的窗口
     */
    public void removeItem(String userId) {
        ItemTrtcVideoBinding item = videoViewMap.get(userId);
        if (item == null) {
            return;
        }
        videoViewMap.remove(userId);
        flexboxLayout.removeView(item.getRoot());
        // When one tile remains, the container width goes back to 16:9 of the screen height, as in
        // addItem. Tile sizes are not recomputed here.
        if (videoViewMap.size() == 1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flexboxLayout.getLayoutParams();
            layoutParams.width = DeviceUtil.getScreenHeight(activity) / 9 * 16;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            flexboxLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 是否含有用户id
     */
    public boolean contains(String userId) {
        return videoViewMap.containsKey(userId);
    }

    /**
     * 获取视频窗口，默认返回null
     */
    public TXCloudVideoView getVideoView(String userId) {
        ItemTrtcVideoBinding itemTrtcVideoBinding = videoViewMap.get(userId);
        if (itemTrtcVideoBinding == null) {
            return null;
        } else {
            return itemTrtcVideoBinding.txCloudVideoView;
        }
    }

    /**
     * 通过id找寻昵称
     */
    public String getNickName(String userId) {
        List<IMUserBean> collect = members.stream().filter(t -> StringUtil.equals(userId, t.getId()))
                .collect(Collectors.toList());
        if (collect.size() == 0) {
            // Returns "" when refreshItemInfo has not yet returned this user.
            return "";
        }
        return collect.get(0).getNickName();
    }

    /**
     * 放大视频窗口
     */
    public void openFullScreen(String userId) {
        // Set before the post, so refreshItemSize and double-click are blocked right away, even
        // before the layout runs.
        videoPeopleId = userId;
        FrameLayout parent = (FrameLayout) flexboxLayout.getParent();
        parent.post(() -> {
            int measuredHeight = parent.getHeight();
            Set<String> keySet = videoViewMap.keySet();
            for (String key : keySet) {
                ItemTrtcVideoBinding item = videoViewMap.get(key);
                FlexboxLayout.LayoutParams layoutParams;
                if (StringUtil.equals(userId, key)) {
                    // The chosen tile fills the parent height at 16:9. For example, 1080 gives
                    // 1920x1080. If userId has no tile, every tile becomes a placeholder.
                    layoutParams = new FlexboxLayout.LayoutParams(measuredHeight / 9 * 16, measuredHeight);
                } else {
                    // 占位
                    layoutParams = new FlexboxLayout.LayoutParams(2, 2);
                }
                item.getRoot().setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 还原视频窗口
     */
    public void closeFullScreen() {
        // the names a screenshot hid come back while the full-screen id is still known
        setUserInfoVisibility(android.view.View.VISIBLE);
        // Cleared after setUserInfoVisibility, which needs the id, and before refreshItemSize,
        // which returns early while the id is non-empty.
        videoPeopleId = "";
        refreshItemSize();
    }

    /**
     * 获取全屏人员id
     */
    public String getVideoPeopleId() {
        return videoPeopleId;
    }

    /**
     * 获取视频是否开启
     */
    public boolean getVideoAvailable(String userId) {
        ItemTrtcVideoBinding itemTrtcVideoBinding = videoViewMap.get(userId);
        if (itemTrtcVideoBinding == null)
            return true;
        return itemTrtcVideoBinding.getData().isVideo();
    }

    /**
     * 设置用户信息窗口状态
     */
    public void setUserInfoVisibility(int visibility) {
        // Acts only on the full-screen tile. It is a no-op when no tile is full screen or when
        // that id has no tile.
        if (StringUtil.isEmpty(videoPeopleId))
            return;
        ItemTrtcVideoBinding item = videoViewMap.get(videoPeopleId);
        if (item == null) {
            return;
        }
        item.llUserInfo.setVisibility(visibility);
        item.ivNetworkStatus.setVisibility(visibility);
        item.ivAudioStatus.setVisibility(visibility);
    }

    /**
     * 视频窗口双击事件
     */
    public interface IOnDoubleClickListener {
        /**
         * Receives the bean bound to the tile that was double-tapped.
         */
        void onDoubleClick(IMUserBean trtcBean);
    }
}
