/*
 * Holds one failed request's details. It is built either empty and filled through setters, or with
 * a code and message; in the second case data stays null until setData is called.
 */
package com.selvedor.netowrk.bean;

/**
 * A failed request: the business or local error code, its message and the server's data text.
 */
public class Error {
    /**
     * An Integer rather than an int, so an Error from the no-arg constructor reports null, not 0,
     * until a code is set.
     */
    private Integer code;
    private String message;
    private String data;

    public Error() {
    }

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
