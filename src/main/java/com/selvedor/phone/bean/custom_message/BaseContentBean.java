/*
 * The base of the in-call message beans. Subclasses add their own fields and pass their command to
 * the one-argument constructor. The members here only store values.
 */
package com.selvedor.phone.bean.custom_message;

/**
 * The JSON payload of an in-call IM custom message. CustomMessageUtil fills the room and the sponsor
 * (the sender) when it sends.
 */
public class BaseContentBean {

    private String command;
    /**
     * An int, so a message whose room was never filled reads roomId 0.
     */
    private int roomId;
    private String sponsorId;
    private String sponsorName;

    /**
     * Leaves command null. MarkPointBean's no-arg constructor reaches this one implicitly, while
     * FocusBean always passes its command.
     */
    public BaseContentBean() {
    }

    public BaseContentBean(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }
}
