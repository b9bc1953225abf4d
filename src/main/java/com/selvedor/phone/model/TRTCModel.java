/*
 * Controls a remote assist room: join, leave and close it, and turn the anchor, whiteboard, screen
 * sharing and AR on or off. Every open call uses request type 1 and every close call uses type 3.
 * All toggles and join return a SceneBean, so the caller gets the room state after each change.
 * Only join and leave carry a room number, so the other calls pick no room through their
 * arguments.
 */
package com.selvedor.phone.model;

import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.SceneBean;

public class TRTCModel extends BaseModel {

    // 加入房间
    public void joinRoom(Integer roomId, IRequestListener<SceneBean> listener) {
        // The roomId argument is sent under the key roomNo. The Integer is passed as it is, so
        // null is not unboxed here.
        new Request("/signal/assist/room/join")
                .setRequestType(1)
                .addRequestMap("roomNo", roomId)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 离开房间
    public void leaveRoom(Integer roomId, String userId, IRequestListener<String> listener) {
        // Leaving names both the room, under roomNo, and the user. It uses request type 3, like
        // the close calls.
        new Request("/signal/assist/room/leave")
                .setRequestType(3)
                .addRequestMap("roomNo", roomId)
                .addRequestMap("userId", userId)
                .setResponseType(String.class)
                .request(listener);
    }

    // 关闭房间
    public void closeRoom(IRequestListener<String> listener) {
        // No parameters are sent. Unlike the other close calls, the reply is a String, not a
        // SceneBean.
        new Request("/signal/assist/room/close")
                .setRequestType(3)
                .setResponseType(String.class)
                .request(listener);
    }

    // 开启主播
    public void openAnchor(String videoPeopleId, IRequestListener<SceneBean> listener) {
        // videoPeopleId is the only parameter, and it picks who becomes the anchor.
        new Request("/signal/assist/room/anchor/open")
                .setRequestType(1)
                .addRequestMap("videoPeopleId", videoPeopleId)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 关闭主播
    public void closeAnchor(IRequestListener<SceneBean> listener) {
        // No parameter is sent, so nothing here says which anchor is closed.
        new Request("/signal/assist/room/anchor/close")
                .setRequestType(3)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 开启白板
    public void openBoard(IRequestListener<SceneBean> listener) {
        // The whiteboard toggles take no input and both return a SceneBean.
        new Request("/signal/assist/room/board/open")
                .setRequestType(1)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 关闭白板
    public void closeBoard(IRequestListener<SceneBean> listener) {
        new Request("/signal/assist/room/board/close")
                .setRequestType(3)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 开启屏幕共享
    public void openScreen(IRequestListener<SceneBean> listener) {
        // The screen sharing toggles follow the same pattern: type 1 to open, type 3 to close.
        new Request("/signal/assist/room/screen/open")
                .setRequestType(1)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 关闭屏幕共享
    public void closeScreen(IRequestListener<SceneBean> listener) {
        new Request("/signal/assist/room/screen/close")
                .setRequestType(3)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 开启AR
    public void openAR(IRequestListener<SceneBean> listener) {
        // The AR toggles likewise take no input and report the new scene.
        new Request("/signal/assist/room/ar/open")
                .setRequestType(1)
                .setResponseType(SceneBean.class)
                .request(listener);
    }

    // 关闭AR
    public void closeAR(IRequestListener<SceneBean> listener) {
        new Request("/signal/assist/room/ar/close")
                .setRequestType(3)
                .setResponseType(SceneBean.class)
                .request(listener);
    }
}
