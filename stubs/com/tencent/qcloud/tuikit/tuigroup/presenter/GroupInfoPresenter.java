// Stand-in for TUIGroup of the (modified) TUIKit 6.x: loads a group and all its members from the IM stand-in.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import android.content.Context;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.ui.interfaces.IGroupMemberLayout;

import java.util.Collections;
import java.util.List;

public class GroupInfoPresenter {
    private final IGroupMemberLayout layout;

    public GroupInfoPresenter(IGroupMemberLayout layout) {
        this.layout = layout;
    }

    /** Reports the group through onGroupInfoChanged once all members are loaded; a failure is toasted. */
    public void loadGroupInfo(String groupId) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult result = results.get(0);
                if (result.getResultCode() != 0) {
                    onError(result.getResultCode(), result.getResultMessage());
                    return;
                }
                V2TIMGroupInfo v2Info = result.getGroupInfo();
                GroupInfo info = new GroupInfo();
                info.setId(v2Info.getGroupID());
                info.setGroupName(v2Info.getGroupName());
                info.setGroupType(v2Info.getGroupType());
                info.setOwner(v2Info.getOwner());
                info.setMemberCount(v2Info.getMemberCount());
                loadMembers(info, 0);
            }

            @Override
            public void onError(int code, String desc) {
                toast("loadGroupInfo failed, code: " + code + "|desc: " + desc);
            }
        });
    }

    private void loadMembers(GroupInfo info, long nextSeq) {
        V2TIMManager.getGroupManager().getGroupMemberList(info.getId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            GroupMemberInfo memberInfo = new GroupMemberInfo();
                            memberInfo.setAccount(member.getUserID());
                            memberInfo.setNickName(member.getNickName());
                            memberInfo.setIconUrl(member.getFaceUrl());
                            memberInfo.setMemberType(member.getRole());
                            info.getMemberDetails().add(memberInfo);
                        }
                        if (result.getNextSeq() != 0) {
                            loadMembers(info, result.getNextSeq());
                        } else {
                            layout.onGroupInfoChanged(info);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        toast("loadGroupMembers failed, code: " + code + "|desc: " + desc);
                    }
                });
    }

    private static void toast(String message) {
        Context context = TUIConfig.getAppContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
