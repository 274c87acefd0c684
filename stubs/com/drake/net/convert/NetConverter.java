// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.convert;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ServerResponseException;
import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a response into the type the request asked for. Declared in Java so that Kotlin sees the
 * result as a platform type: implementations may return R?, callers may cast it to a non-null type.
 */
public interface NetConverter {

    <R> R onConvert(Type succeed, Response response) throws IOException;

    /**
     * Answers String, byte[] and Response itself; any other type raises ConvertException, so app
     * converters can fall back to their own parsing.
     */
    NetConverter DEFAULT = new NetConverter() {
        @Override
        @SuppressWarnings("unchecked")
        public <R> R onConvert(Type succeed, Response response) throws IOException {
            if (succeed != String.class && succeed != byte[].class && succeed != Response.class) {
                throw new ConvertException(response, "An unexpected error occurred in the converter");
            }
            int code = response.code();
            if (code >= 200 && code <= 299) {
                if (succeed == Response.class) return (R) response;
                ResponseBody body = response.body();
                if (body == null) return null;
                if (succeed == byte[].class) return (R) body.bytes();
                return (R) body.string();
            } else if (code >= 400 && code <= 499) {
                throw new RequestParamsException(response, String.valueOf(code));
            } else if (code >= 500) {
                throw new ServerResponseException(response, String.valueOf(code));
            } else {
                throw new ConvertException(response);
            }
        }
    };
}
