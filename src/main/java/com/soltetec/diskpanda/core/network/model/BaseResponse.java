package com.soltetec.diskpanda.core.network.model;

/**
 * Legacy reply envelope {code, msg, data}. Some legacy services report success in a separate
 * success field, so a reply succeeds when code or success is 1.
 */
public class BaseResponse<T> extends Response {

    private int success;

    private T data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
