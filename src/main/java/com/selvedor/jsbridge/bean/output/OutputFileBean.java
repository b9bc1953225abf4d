/*
 * Reply data of one uploaded file. The url is where it was stored, and name is its file name.
 */
package com.selvedor.jsbridge.bean.output;

/**
 * Reply data of "getFile"; size in KB.
 */
public class OutputFileBean {

    private String url;
    private String name;
    /**
     * Whole kilobytes in a long, so very large files fit.
     */
    private long size;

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
}
