/*
 * String command names that tag custom room messages, alongside numeric scene codes for actions in
 * a working session. The message beans pass one of these strings to their base constructor. Scene
 * codes run from 1 to 9, with open and close paired for anchor, board, screen and AR, and 9
 * closing the room.
 */
package com.selvedor.phone.constants;

public interface Command {

    /**
     * These are compared as strings, so a command matches only when its text equals the constant
     * exactly.
     */
    String WHITEBOARD_CHANGE_REQUEST = "WHITEBOARD_CHANGE_REQUEST";//切换白板
    /**
     * Tag used by AnchorChangeRequestBean; CloseRoomRequestBean uses the one below.
     */
    String ANCHOR_CHANGE_REQUEST = "ANCHOR_CHANGE_REQUEST";//切换主播
    String CLOSE_ROOM_REQUEST = "CLOSE_ROOM_REQUEST";//关闭房间

    String AFTER_UPDATE_REQUEST = "AFTER_UPDATA_REQUEST";//强制更新
    /**
     * Tag used by MarkAnchorRequestBean, whose status is 1 for agree or 2 for refuse.
     */
    String ANCHOR_CHANGE_STATUS_REQUEST = "ANCHOR_CHANGE_STATUS_REQUEST";//标记主播切换时的同意/拒绝
    String SCREENSHOTS_CHANGE_REQUEST = "SCREENSHOTS_CHANGE_REQUEST";//切换截图模式
    String AR_CHANGE_REQUEST = "AR_CHANGE_REQUEST";//切换AR模式
    String ROOM_ABORT_REQUEST = "ROOM_ABORT_REQUEST";//强制结束房间
    /**
     * Tag used by ChangeZoomRatioBean, whose status is 1 to enlarge or 2 to narrow.
     */
    String ADJUST_FOCAL_DISTANCE = "ADJUST_FOCAL_DISTANCE";//调整摄像机焦距
    String ADJUST_FOCUS = "ADJUST_FOCUS";//调整对焦
    /**
     * Tag used by DeviceSwitchingBean.
     */
    String DEVICE_SWITCHING = "DEVICE_SWITCHING";//设备转换

    /** 工作场景中各种操作（开启主播、打开/关闭白板、屏幕共享、AR、关闭主播） */
    interface Scene {
        /** 开启主播 */
        int SCENE_OPEN_ANCHOR = 1;
        /** 关闭主播 */
        int SCENE_CLOSE_ANCHOR = 2;
        /** 打开白板 */
        int SCENE_OPEN_BOARD = 3;
        /** 关闭白板 */
        int SCENE_CLOSE_BOARD = 4;
        /** 打开屏幕共享 */
        int SCENE_OPEN_SCREEN = 5;
        /** 关闭屏幕共享 */
        int SCENE_CLOSE_SCREEN = 6;
        /** 打开AR */
        int SCENE_OPEN_AR = 7;
        /** 关闭AR */
        int SCENE_CLOSE_AR = 8;
        /** 关闭房间 */
        int SCENE_CLOSE_ROOM = 9;
    }
}
