// Stand-in for the unserved library OkhttpCacheInterceptor: only the members this app calls.
package com.xiaolei.OkhttpCacheInterceptor.Log;

/** Log lines handed on to android.util.Log; any value is written with String.valueOf. */
public final class Log {
    private Log() {
    }

    public static void d(String tag, Object msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
