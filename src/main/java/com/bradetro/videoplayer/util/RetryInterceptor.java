package com.bradetro.videoplayer.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * maxRetryCount counts total attempts, not extra ones. Zero or less sends nothing and throws
 * "Unknown network error".
 */
public class RetryInterceptor implements Interceptor {

    private final int maxRetryCount;

    public RetryInterceptor(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        IOException exception = null;
        int tryCount = 0;

        while (tryCount < maxRetryCount) {
            try {
                // 直接尝试执行请求
                Response response = chain.proceed(request);

                // 核心逻辑：5xx 以外的应答（200-299 成功、4xx 等重试也不会变的状态）以及最后一次尝试的应答直接返回，
                // 状态码和响应体交给调用方处理
                if (response.code() < 500 || tryCount + 1 >= maxRetryCount) {
                    return response;
                }
                
                // 5xx 时关闭 response，继续重试
                response.close();
                
            } catch (IOException e) {
                // 捕获异常，记录并准备重试
                exception = e;
                Log.d("RetryInterceptor", "Attempt " + (tryCount + 1) + " failed.");
            }

            // The sleep follows every attempt that threw, including the last, and every 5xx
            // answer but the last attempt's; it blocks the calling thread. With three attempts
            // that all throw it waits 500, 1000 and 1500 ms, about 3 s before giving up.
            tryCount++;
            try {
                // 简单退避策略
                Thread.sleep(500L * tryCount);
            } catch (InterruptedException ignored) {
                // 忽略中断
            }
        }

        // 如果全部重试失败，抛出最后一次的异常
        if (exception != null) {
            throw exception;
        } else {
            // This is reached only when maxRetryCount is zero or less, since no attempt was made.
            throw new IOException("Unknown network error");
        }
    }
}
