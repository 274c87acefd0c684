package com.soltetec.diskpanda.utils.tool;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Access to the running Application for the static helpers of this package. The Application is
 * found by the served utilcode Utils, which takes it from the current process when nobody set it.
 */
public final class Utils {

    private Utils() {
    }

    @NonNull
    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
