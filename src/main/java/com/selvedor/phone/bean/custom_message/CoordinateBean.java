/*
 * Holds one recorded point: two float coordinates plus the ints ct and w. The four-argument
 * constructor fills all of them, while the no-arg one leaves everything 0.
 */
package com.selvedor.phone.bean.custom_message;

/**
 * One point of a stroke; short keys keep the IM message small (ct = colour type, w = line width).
 */
public class CoordinateBean {

    private float x;
    private float y;
    private int ct;
    private int w;

    public CoordinateBean() {
    }

    /**
     * The argument order is x, y, colour type, line width. Swapping the last two ints would still
     * compile but store each in the other's field.
     */
    public CoordinateBean(float x, float y, int colorType, int lineWidth) {
        this.x = x;
        this.y = y;
        this.ct = colorType;
        this.w = lineWidth;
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

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }
}
