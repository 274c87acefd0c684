/*
 * Formats navigation log text and writes it through LogUtils under one shared tag. Destinations
 * are written as name plus value; for a data object like MainShellNavKey that gives
 * "MainShellNavKey(MainShellNavKey)".
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.common.LogUtils

const val NAV_LOG_TAG = "FebBoxNav3"

fun NavKey.describeForNavLog(): String = "${this::class.simpleName}($this)"

/**
 * Repeats the page name, e.g. "Home" becomes "Home(Home)", matching the shape of
 * describeForNavLog.
 */
fun describePageForNavLog(pageName: String): String = "$pageName($pageName)"

fun logNav(message: String) {
    LogUtils.logD(NAV_LOG_TAG, message)
}
