package com.soltetec.diskpanda.core.network.model;

/**
 * Common part of every server reply: a business code, where 1 means success, and a message.
 * Field names follow the JSON keys.
 */
public class Response {

    private int code;

    private String msg;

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
}
