/*
 * A message with no fields of its own; its constructor passes CLOSE_ROOM_REQUEST to the base
 * constructor, and that tag alone sets it apart.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

/**
 *@desc: 关闭房间
 */
public class CloseRoomRequestBean extends BaseContentBean{

    public CloseRoomRequestBean() {
        super(Command.CLOSE_ROOM_REQUEST);
    }
}
