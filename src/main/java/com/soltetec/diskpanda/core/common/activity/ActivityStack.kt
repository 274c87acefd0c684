package com.soltetec.diskpanda.core.common.activity

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * The activity stack as tracked by the served utilcode library's lifecycle callbacks.
 */

/** The activity on top, or null when none is alive. */
fun topActivity(): Activity? = ActivityUtils.getTopActivity()

/**
 * The activity on top; when none is alive, the application of [fallback], or the running
 * Application when no fallback is given.
 */
fun topActivityOrApplication(fallback: Context? = null): Context =
    topActivity() ?: fallback?.applicationContext ?: Utils.getApp()

fun finishAllActivities() {
    ActivityUtils.finishAllActivities()
}

/** True while one of this app's activities is in the foreground. */
fun isApplicationForeground(): Boolean = AppUtils.isAppForeground()
