/*
 * Holds one entry of a cloud file listing as plain get/set pairs: id, name, numeric type, size,
 * URL, picture width and height, parent id and creation date. Size, dimensions and date are kept
 * as strings. The upload object in this package uses long and int for the same ideas, so values
 * taken from a listing need parsing before they go into an upload. The isCheck flag sits apart
 * from the data fields and carries local selection state only.
 */
package com.selvedor.phone.bean.cloud;

public class CloudFileBean {

    private String datumId;
    private String datumName;
    /**
     * Compared against the CloudFile.Type codes: 0 folder, 1 picture, 2 video, 3 PDF.
     */
    private int datumType;
    private String datumSize;
    private String datumUrl;
    private String picWidht;
    private String picHeight;
    /**
     * Id of the entry this one sits under, the same kind of value an upload carries in its own
     * parentId.
     */
    private String parentId;
    private String createdDate;

    /**
     * 以下本地字段
     */
    private boolean isCheck;

    public String getDatumId() {
        return datumId;
    }

    public void setDatumId(String datumId) {
        this.datumId = datumId;
    }

    public String getDatumName() {
        return datumName;
    }

    public void setDatumName(String datumName) {
        this.datumName = datumName;
    }

    public int getDatumType() {
        return datumType;
    }

    public void setDatumType(int datumType) {
        this.datumType = datumType;
    }

    public String getDatumSize() {
        return datumSize;
    }

    public void setDatumSize(String datumSize) {
        this.datumSize = datumSize;
    }

    public String getDatumUrl() {
        return datumUrl;
    }

    public void setDatumUrl(String datumUrl) {
        this.datumUrl = datumUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


    public String getPicWidht() {
        return picWidht;
    }

    public void setPicWidht(String picWidht) {
        this.picWidht = picWidht;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The boolean property follows the JavaBeans pattern isCheck/setCheck, so the property name is
     * check, not isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
