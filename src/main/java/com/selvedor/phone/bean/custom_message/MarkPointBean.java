/*
 * Extends BaseContentBean with a type string, a drawing time kept as text, the screen size as ints
 * and a list of CoordinateBean points. It only stores values; the list is held as given, not
 * copied, and stays null until setCoordinates is called.
 */
package com.selvedor.phone.bean.custom_message;

import java.util.List;

/**
 * A stroke (type Ended), an undo (Back) or a clear (Clear) in the whiteboard, screenshot or AR mode
 * named by the command.
 */
public class MarkPointBean extends BaseContentBean {

    private String type;
    private String drawingTime;
    private int screenWidth;
    private int screenHeight;
    private List<CoordinateBean> coordinates;

    /**
     * Leaves command null, unlike FocusBean's no-arg constructor. A bean built this way names no
     * mode until setCommand is called.
     */
    public MarkPointBean() {
    }

    public MarkPointBean(String command) {
        super(command);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDrawingTime() {
        return drawingTime;
    }

    public void setDrawingTime(String drawingTime) {
        this.drawingTime = drawingTime;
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

    public List<CoordinateBean> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<CoordinateBean> coordinates) {
        this.coordinates = coordinates;
    }
}
