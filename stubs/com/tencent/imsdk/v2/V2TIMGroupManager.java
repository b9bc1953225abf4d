// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Work groups: members invite, the owner removes, anyone may quit. */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** The creator becomes the owner; memberList joins at once. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        if (V2TIMManager.checkFails(callback)) {
            return;
        }
        List<String> ids = new ArrayList<>();
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo member : memberList) {
                // Only the user ID is kept and the member's role is dropped, unlike the SDK, which
                // gives each listed member that role at creation.
                ids.add(member.getUserID());
            }
        }
        V2TIMManager.reply(callback, V2TIMServer.createGroup(me(), info, ids));
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.getGroupsInfo(me(), groupIDList));
        }
    }

    /** Changes the name and face URL that are set (non-null) in info. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.setGroupInfo(me(), info));
        }
    }

    /** Pages of 50 members; nextSeq 0 starts, a result's nextSeq 0 means the last page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            // filter is not passed on, so every member is listed, unlike the SDK, which lists only
            // the roles the filter selects.
            V2TIMManager.reply(callback, V2TIMServer.getGroupMemberList(me(), groupID, nextSeq));
        }
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.invite(me(), groupID, userList));
        }
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            // reason is dropped here; the SDK passes it on with the kick.
            V2TIMManager.reply(callback, V2TIMServer.kick(me(), groupID, memberList));
        }
    }
}
