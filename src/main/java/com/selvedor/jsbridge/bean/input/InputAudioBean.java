/*
 * Holds the page's audio command; a field that is never set stays null.
 */
package com.selvedor.jsbridge.bean.input;

/**
 * Input of "audio": type is play, pause, continue, reset or stop; url is the audio to play.
 */
public class InputAudioBean {

    /**
     * The valid values are the five command words in the class comment, read as plain strings.
     */
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
