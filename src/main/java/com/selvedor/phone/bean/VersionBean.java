/*
 * Holds one version record: a numeric code, a display name, the text content, a url and an int
 * updateType. Getters return what setters stored; unset ints read 0 and unset strings null.
 */
package com.selvedor.phone.bean;

public class VersionBean {

    /**
     * An int, so it can be compared numerically with a local code such as
     * BuildConfig.VERSION_CODE.
     */
    private int versionCode;
    private String versionName;
    private String content;
    private String url;
    private int updateType;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
