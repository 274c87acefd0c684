package com.soltetec.diskpanda.core.navigation

import compose.j_2
import com.soltetec.diskpanda.core.common.LogUtils

const val NAV_LOG_TAG = "FebBoxNav3"

/**
 * Prefixes the class name so data-object keys stay identifiable in logs.
 */
fun j_2.describeForNavLog(): String = "${this::class.simpleName}($this)"

fun describePageForNavLog(pageName: String): String = "$pageName($pageName)"

fun logNav(message: String) {
    LogUtils.logD(NAV_LOG_TAG, message)
}
