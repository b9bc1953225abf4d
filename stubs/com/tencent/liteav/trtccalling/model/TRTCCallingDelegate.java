// Stand-in for the modified TUICalling (com.tencent.liteav.trtccalling.model.TRTCCallingDelegate): the stock
// callbacks plus onEnter and onExitRoom of the modified module.
package com.tencent.liteav.trtccalling.model;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface TRTCCallingDelegate {
    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    /** This device entered the room: result is the time it took in ms, negative on failure. */
    void onEnter(long result);

    /** This device left the room: 0 by itself, 1 removed by the server, 2 the room was closed. */
    void onExitRoom(int reason);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onSwitchToAudio(boolean success, String message);
}
