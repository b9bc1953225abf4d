/*
 * A message bean that always starts with command ADJUST_FOCUS. It carries two float values and the
 * screen width and height as ints, and takes room and sponsor from BaseContentBean.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

public class FocusBean extends BaseContentBean {

    private float x;
    private float y;
    private int screenWidth;
    private int screenHeight;

    /**
     * The command is set even when the bean is built through this no-arg constructor, so only
     * setCommand can change it.
     */
    public FocusBean() {
        super(Command.ADJUST_FOCUS);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
