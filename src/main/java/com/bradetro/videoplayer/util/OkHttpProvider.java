package com.bradetro.videoplayer.util;

import java.util.concurrent.TimeUnit;

import okhttp3.f0_2;
import okhttp3.g0_2;

public final class OkHttpProvider {
    private OkHttpProvider() {
    }

    /**
     * Each call builds a new client. get() returns one shared instance, created on first use
     * through Holder.
     */
    public static g0_2 client() {
        return create();
    }

    private static g0_2 create() {
        f0_2 builder = new f0_2();
        builder.b = new h7.a_2(8);
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        builder.f = true;
        // RetryInterceptor is added here with three total attempts per request.
        builder.c.add(new RetryInterceptor(3));

        return new g0_2(builder);
    }

    public static g0_2 get() {
        return OkHttpProvider.Holder.getInstance();
    }

    public static class Holder {
        private static final g0_2 INSTANCE = OkHttpProvider.client();

        private Holder() {
        }

        public static g0_2 getInstance() {
            return INSTANCE;
        }
    }
}
