package com.soltetec.diskpanda.model;

/**
 * Reply envelope {code, msg, data}; code 1 means success and data is then the payload.
 */
public class BaseResponse<T> extends Response {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
