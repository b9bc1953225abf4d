/*
 * A message with no fields of its own; its constructor passes ANCHOR_CHANGE_REQUEST to the base
 * constructor, and that tag alone sets it apart.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

/**
 *@desc: 主播切换
 */
public class AnchorChangeRequestBean  extends BaseContentBean {

    public AnchorChangeRequestBean() {
        super(Command.ANCHOR_CHANGE_REQUEST);
    }
}
