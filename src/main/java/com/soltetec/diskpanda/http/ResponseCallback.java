/*
 * Request callback: a start notice, then either a typed result or a failure code and message.
 */
package com.soltetec.diskpanda.http;

public interface ResponseCallback<T> {
    void onStart();

    void onSuccess(T t);

    void onFailure(int code, String msg);
}
