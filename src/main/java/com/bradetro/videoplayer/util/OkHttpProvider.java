/*
 * Configures OkHttp clients with a connection pool, timeouts and a retrying interceptor. client()
 * builds a fresh client on every call. get() returns one shared client, which the nested Holder
 * creates the first time it is touched.
 */
package com.bradetro.videoplayer.util;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class OkHttpProvider {
    private OkHttpProvider() {
    }

    /**
     * Each call builds a separate client with its own connection pool. Use get() to share
     * connections.
     */
    public static OkHttpClient client() {
        return create();
    }

    private static OkHttpClient create() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Keeps at most 8 idle connections, each for up to 5 minutes.
        builder.connectionPool(new ConnectionPool(8, 5, TimeUnit.MINUTES));
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // The 3 caps total attempts, the first included. When all of them fail, the backoff sleeps
        // add up to about 3 s on the calling thread.
        builder.addInterceptor(new RetryInterceptor(3));

        return builder.build();
    }

    public static OkHttpClient get() {
        return OkHttpProvider.Holder.getInstance();
    }

    public static class Holder {
        /**
         * Assigned during Holder's class initialization, which happens once, on the first get().
         */
        private static final OkHttpClient INSTANCE = OkHttpProvider.client();

        private Holder() {
        }

        public static OkHttpClient getInstance() {
            return INSTANCE;
        }
    }
}
