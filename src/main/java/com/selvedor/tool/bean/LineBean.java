/*
 * Plain data holder for one drawn line, passed to IMarkListener.onSendLine: two coordinate lists,
 * an int colour code and an int width code.
 */
package com.selvedor.tool.bean;

import java.util.List;

public class LineBean {

    /**
     * Setters neither check nor copy the lists, so getters hand back the same reference that was
     * set.
     */
    private List<Float> xLineList;
    private List<Float> yLineList;
    private int colorType;
    private int lineWidth;

    public List<Float> getxLineList() {
        return xLineList;
    }

    public void setxLineList(List<Float> xLineList) {
        this.xLineList = xLineList;
    }

    public List<Float> getyLineList() {
        return yLineList;
    }

    public void setyLineList(List<Float> yLineList) {
        this.yLineList = yLineList;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }
}
