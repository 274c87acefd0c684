package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.core.common.LogUtils as CoreLogUtils

/**
 * Logcat output for the older screens; the same as the core LogUtils.
 */
object LogUtils {

    @JvmStatic
    fun logD(message: String?) = CoreLogUtils.logD(message)

    @JvmStatic
    fun logD(tag: String?, message: String?) = CoreLogUtils.logD(tag, message)

    @JvmStatic
    fun logE(message: String?) = CoreLogUtils.logE(message)

    @JvmStatic
    fun logE(tag: String?, message: String?) = CoreLogUtils.logE(tag, message)
}
