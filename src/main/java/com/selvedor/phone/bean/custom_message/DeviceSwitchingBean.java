/*
 * A message with no fields of its own; its constructor passes DEVICE_SWITCHING to the base
 * constructor, and that tag alone sets it apart.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

/**
 *@desc: 设备转换
 */
public class DeviceSwitchingBean extends BaseContentBean{

    public DeviceSwitchingBean() {
        super(Command.DEVICE_SWITCHING);
    }
}
