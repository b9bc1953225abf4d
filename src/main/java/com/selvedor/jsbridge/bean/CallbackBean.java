/*
 * Reply wrapper for the page. The one-argument constructors differ only by type, so a String
 * argument always becomes the message. A String reply must therefore be stored as data through
 * setData.
 */
package com.selvedor.jsbridge.bean;

/**
 * Reply sent to the page: on success data is set and message is "", on failure message is set and
 * data is "".
 */
public class CallbackBean {

    private Object data;
    private String message;

    public CallbackBean() {
    }

    public CallbackBean(Object data) {
        this.data = data;
    }

    public CallbackBean(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A null field is printed as the text null, not omitted.
        return "CallbackBean{data=" + data + ", message='" + message + "'}";
    }
}
