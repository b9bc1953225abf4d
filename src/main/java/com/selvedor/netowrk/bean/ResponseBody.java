/*
 * A plain holder for the server's code, msg and data with no logic. Fields that are never set keep
 * Java defaults: code 0, msg and data null.
 */
package com.selvedor.netowrk.bean;

/**
 * The server's envelope. data is kept as JSON text: fastjson writes a nested object or array
 * into a String field as its JSON.
 */
public class ResponseBody {
    /**
     * An int, so an envelope whose code was never set reads 0, the same as an explicit 0.
     */
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
