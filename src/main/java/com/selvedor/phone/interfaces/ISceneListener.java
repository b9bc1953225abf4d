/*
 * Two-way channel for scene interaction. It carries scene requests and refreshes, picture marking,
 * camera zoom and focus, room and meeting-end notices, and custom message sending. Implementers
 * receive the remote side's requests and also send messages through the same interface.
 */
package com.selvedor.phone.interfaces;

import com.selvedor.phone.bean.SceneBean;
import com.selvedor.phone.bean.custom_message.BaseContentBean;
import com.selvedor.phone.bean.custom_message.CloseRoomRequestBean;
import com.selvedor.phone.bean.custom_message.FocusBean;

/**
 * @description 场景互动相关通信接口
 */
public interface ISceneListener {

    void requestScene(int i);

    void sendMarkPic();

    void receiveAboutRoom();

    void receiveEndMeeting(CloseRoomRequestBean requestBean);

    void refreshScene(SceneBean sceneBean);

    void setZoomRatio(int i);

    void setFocus(FocusBean focusBean);

    void sendCustomMessage(BaseContentBean baseNotificationBean);
}
