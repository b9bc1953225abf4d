/*
 * Lets the user choose group members and start a new video call with them through a TUICore event.
 * initData asks a GroupInfoPresenter, with this activity as its layout, to load the group.
 * onGroupInfoChanged then sets the title and turns each member into an IMUserBean. The current
 * user is locked with check status 2. Taps toggle other members between 0 and 1, and a tap that
 * would select a sixth member is refused. Confirming with one to five ids sends them, the group id
 * and the current user as sponsor to the "eventSubOpenTRTCVideoActivity" subscriber.
 */
package com.selvedor.phone.view.activity.trtc;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ActivityTrtcVideoCreateBinding;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.viewmodel.TRTCViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.ui.interfaces.IGroupMemberLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description 选择群成员发起视频通话
 */
public class TRTCVideoCreateActivity extends BaseActivity<TRTCViewModel, ActivityTrtcVideoCreateBinding>
        implements IGroupMemberLayout {

    private String groupId;
    /**
     * Read from the "type" extra but not used elsewhere here.
     */
    private String callActionType;
    private GroupInfoPresenter presenter;

    private final List<IMUserBean> dataList = new ArrayList<>();
    private CommonRecyclerAdapter<IMUserBean> adapter;

    @Override
    protected TRTCViewModel createViewModel() {
        return new ViewModelProvider(this).get(TRTCViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trtc_video_create;
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        callActionType = getIntent().getStringExtra("type");
        // This activity is passed to the presenter as its layout. onGroupInfoChanged is the
        // callback here that receives the loaded group.
        presenter = new GroupInfoPresenter(this);
        presenter.loadGroupInfo(groupId);
    }

    @Override
    protected void registerObserve() {
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v ->
                finish(), R.string.text_sure, v -> {
            ArrayList<String> ids = getIds();
            // An empty selection, or more than five ids, shows a toast instead of starting the
            // call.
            if (ids.size() == 0) {
                ToastUtil.showToast(activity, R.string.toast_tips_empty_group_member);
            } else if (ids.size() > 5) {
                ToastUtil.showToast(activity, R.string.toast_video_call_max_people_six);
            } else {

                // The current user is sent as sponsor and the ids as a String array. This screen
                // does not finish itself here; the params carry eventKeyIsFinish set to true for
                // the handler.
                Map<String, Object> params = new HashMap<>();
                params.put("eventKeySponsorId", UserCompanyManager.getUserCompanyId());
                params.put("eventKeyUserIds", ids.toArray(new String[0]));
                params.put("eventKeyGroupId", groupId);
                params.put("eventKeyIsFinish", true);
                TUICore.notifyEvent("eventApp", "eventSubOpenTRTCVideoActivity", params);

            }

        });

        //联系人列表
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_trtc_group_add_member_select,
                5);
        dataBinding.recyclerView.setAdapter(adapter);
        // Status 1 goes back to 0 at once. Status 2, the current user, returns without a redraw.
        adapter.setOnItemClickListener((position, itemData) -> {
            //点击数据
            if (itemData.getCheckStatus() == 1) {
                itemData.setCheckStatus(0);
            } else if (itemData.getCheckStatus() == 0) {
                List<IMUserBean> list = dataList.stream()
                        .filter(t -> t.getCheckStatus() == 1)
                        .collect(Collectors.toList());
                // The selection is counted before a new pick is accepted. With five members
                // already at status 1, a sixth tap shows the limit toast and leaves that member at
                // 0.
                if (list.size()==5){
                    ToastUtil.showToast(activity, R.string.toast_video_call_max_people_six);
                    return;
                }
                itemData.setCheckStatus(1);
            } else {
                return;
            }
            adapter.refreshItem(position);
        });
    }


    /**
     * Collects the ids of status 1 members only, so the locked current user is never included.
     */
    private ArrayList<String> getIds() {
        ArrayList<String> ids = new ArrayList<>();
        dataList.stream().filter(t -> t.getCheckStatus() == 1)
                .forEach(bean -> ids.add(bean.getId()));
        return ids;
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    @Override
    public void onGroupInfoModified(Object dataSource, int type) {

    }

    @Override
    public void onGroupInfoChanged(GroupInfo dataSource) {
        dataBinding.commonTitleView.setCenterText(dataSource.getGroupName());
        // Members are appended to dataList, the same list the adapter shows.
        dataSource.getMemberDetails().forEach(info -> {
            IMUserBean bean = new IMUserBean();
            bean.setId(info.getAccount());
            bean.setIcon(info.getIconUrl());
            bean.setNickName(info.getNickName());
            // The signed-in user is the sponsor, so status 2 keeps them out of the selectable
            // invitees.
            if (StringUtil.equals(info.getAccount(), UserCompanyManager.getUserCompanyId())) {
                bean.setCheckStatus(2);
            }
            dataList.add(bean);
        });
        adapter.refreshData();
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return null;
    }
}
