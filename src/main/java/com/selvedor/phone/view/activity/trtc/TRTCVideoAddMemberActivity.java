/*
 * Lets the user choose more group members to add to a running video call and returns their ids to
 * the calling screen. registerObserve shows the group name and fills dataList with the group's
 * members. Any member whose id is in the incoming user_ids list gets check status 2, which clicks
 * ignore. Clicks flip the other members between 0 and 1. Confirming sends the ids with status 1
 * back as "invited_list", and it only does so when one to five are chosen.
 */
package com.selvedor.phone.view.activity.trtc;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.databinding.ActivityTrtcVideoAddMemberBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.viewmodel.TRTCViewModel;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.ArrayList;

/**
 * @description 新增成员
 */
public class TRTCVideoAddMemberActivity extends BaseActivity<TRTCViewModel, ActivityTrtcVideoAddMemberBinding> {

    private String groupId;
    /**
     * Read from the "type" extra but not used elsewhere here.
     */
    private String callActionType;

    /**
     * Ids already in the call; members matching one of them are locked with status 2.
     */
    private ArrayList<String> userIds;

    /**
     * Shared by the adapter and by getGroupMemberList, which fills this same list, so a refresh of
     * the adapter is enough to show the result.
     */
    private final ArrayList<IMUserBean> dataList = new ArrayList<>();
    private CommonRecyclerAdapter<IMUserBean> adapter;

    @Override
    protected TRTCViewModel createViewModel() {
        return new ViewModelProvider(this).get(TRTCViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trtc_video_add_member;
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        callActionType = getIntent().getStringExtra("type");
        userIds = getIntent().getStringArrayListExtra("user_ids");
    }

    @Override
    protected void registerObserve() {
        IMManager.getInstance().getGroupInfo(groupId, new IRequestListener<V2TIMGroupInfo>() {
            @Override
            public void onSuccess(V2TIMGroupInfo data) {
                dataBinding.commonTitleView.setCenterText(data.getGroupName());
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
            }
        });

        IMManager.getInstance().getGroupMemberList(groupId, 0L, dataList, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Compares each member with each user id. For example, user_ids ["a","b"] and
                // members a and c lock only a.
                dataList.forEach(bean -> userIds.forEach(userId -> {
                    if (StringUtil.equals(userId, bean.getId())) {
                        bean.setCheckStatus(2);
                    }
                }));
                adapter.refreshData();
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        dataBinding.commonTitleView.showLeftIconRightText(R.mipmap.ic_back_black, v ->
                finish(), R.string.text_sure, v -> {
            ArrayList<String> ids = getIds();
            // The result must hold one to five ids: an empty selection or a sixth pick shows a
            // toast and the screen stays open.
            if (ids.size() == 0) {
                ToastUtil.showToast(activity, R.string.toast_tips_empty_group_member);
            } else if (ids.size() > 5) {
                ToastUtil.showToast(activity, R.string.toast_video_call_max_people_six);
            } else {
                // The caller reads the chosen ids from the "invited_list" extra of this RESULT_OK
                // intent.
                Intent intent = new Intent();
                intent.putExtra("invited_list", ids);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });

        //联系人列表
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_trtc_group_add_member_select, 5);
        dataBinding.recyclerView.setAdapter(adapter);
        // Status 0 and 1 toggle and the row is redrawn. Status 2 members are already in the call,
        // so the click returns without any change.
        adapter.setOnItemClickListener((position, itemData) -> {
            //点击数据
            if (itemData.getCheckStatus() == 0) {
                itemData.setCheckStatus(1);
            } else if (itemData.getCheckStatus() == 1) {
                itemData.setCheckStatus(0);
            } else {
                return;
            }
            adapter.refreshItem(position);
        });
    }


    /**
     * Only status 1 counts, so locked members are never returned as new invitees.
     */
    private ArrayList<String> getIds() {
        ArrayList<String> ids = new ArrayList<>();
        dataList.stream().filter(t -> t.getCheckStatus() == 1)
                .forEach(bean -> ids.add(bean.getId()));
        return ids;
    }
}
