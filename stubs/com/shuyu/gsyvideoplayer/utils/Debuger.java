// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void printfLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
