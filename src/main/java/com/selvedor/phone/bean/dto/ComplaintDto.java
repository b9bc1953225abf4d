/*
 * Fields of a complaint submission: its text, the chat it concerns given as a target and a type,
 * and pictures, all as strings with plain accessors.
 */
package com.selvedor.phone.bean.dto;

public class ComplaintDto {

    private String content;
    private String chatTarget;
    private String chatType;
    /**
     * A single String rather than a list, so more than one picture must share this one value.
     */
    private String pictures;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChatTarget() {
        return chatTarget;
    }

    public void setChatTarget(String chatTarget) {
        this.chatTarget = chatTarget;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
