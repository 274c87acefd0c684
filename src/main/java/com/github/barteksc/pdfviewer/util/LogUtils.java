/*
 * Sends each call to android.util.Log at the matching level (debug, error, info, verbose, warning,
 * or error with a throwable), but only while the static isDebug flag is true; tag and message pass
 * through unchanged.
 */
package com.github.barteksc.pdfviewer.util;

import android.util.Log;

/**
 * 功能：Log配置
 */

public class LogUtils {
    /**
     * Starts from Constants.DEBUG_MODE but is public and mutable, so setting it at runtime
     * switches all six methods on or off together.
     */
    public static boolean isDebug = Constants.DEBUG_MODE;


    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
    }


    public static void e(String tag, String msg, Throwable e) {
        if (isDebug) {
            Log.e(tag, msg, e);
        }
    }

}
