/*
 * Carries the fields sent when adding a file to cloud storage: the parent id, name, URL, numeric
 * type and size, plus picture width and height. Here size is a long and the dimensions are ints,
 * unlike the string fields of the listing entry, so numeric values go in without string
 * conversion.
 */
package com.selvedor.phone.bean.cloud;

public class UploadCloudFileDto {

    private String parentId;
    /**
     * A long, so values above 2147483647 fit without overflow.
     */
    private long datumSize;
    private String datumName;
    private String datumUrl;
    /**
     * Same codes as CloudFile.Type: 0 folder, 1 picture, 2 video, 3 PDF.
     */
    private int datumType;
    /**
     * Width and height are 0 when never set.
     */
    private int picWidth;
    private int picHeight;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public long getDatumSize() {
        return datumSize;
    }

    public void setDatumSize(long datumSize) {
        this.datumSize = datumSize;
    }

    public String getDatumName() {
        return datumName;
    }

    public void setDatumName(String datumName) {
        this.datumName = datumName;
    }

    public String getDatumUrl() {
        return datumUrl;
    }

    public void setDatumUrl(String datumUrl) {
        this.datumUrl = datumUrl;
    }

    public int getDatumType() {
        return datumType;
    }

    public void setDatumType(int datumType) {
        this.datumType = datumType;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }
}
