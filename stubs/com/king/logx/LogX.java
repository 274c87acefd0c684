// Stand-in for the unserved library LogX (jenly1314): only the members this app calls.
package com.king.logx;

import android.util.Log;

/** Log lines under the tag "LogX", handed on to android.util.Log. */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void w(String msg, Object... args) {
        Log.w(TAG, args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
