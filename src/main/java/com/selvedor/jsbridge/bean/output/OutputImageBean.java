/*
 * Reply data of one picture. It carries the stored url and name, the size and the image
 * dimensions.
 */
package com.selvedor.jsbridge.bean.output;

/**
 * Reply data of "getImage"; size in KB, width and height in pixels.
 */
public class OutputImageBean {

    private String url;
    private String name;
    /**
     * Kilobytes.
     */
    private long size;
    /**
     * Width and height are ints and default to 0 when never set.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
