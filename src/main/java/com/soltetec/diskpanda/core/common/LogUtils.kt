package com.soltetec.diskpanda.core.common

import android.util.Log

/**
 * Logcat output with the app's default tag. Long messages are split, since logcat cuts a line at
 * about 4000 characters.
 */
object LogUtils {

    private const val DEFAULT_TAG = "DiskPanda"
    private const val INTERFACE_TAG = "Interface"
    private const val MAX_LENGTH = 3500

    @JvmStatic
    fun logD(message: String?) = logD(DEFAULT_TAG, message)

    @JvmStatic
    fun logD(tag: String?, message: String?) = print(Log.DEBUG, tag, message)

    @JvmStatic
    fun logE(message: String?) = logE(DEFAULT_TAG, message)

    @JvmStatic
    fun logE(tag: String?, message: String?) = print(Log.ERROR, tag, message)

    /** Info-level line, e.g. the module and URL of a request. */
    @JvmStatic
    fun logNormal(tag: String?, message: String?) = print(Log.INFO, tag, message)

    /** The parameters of a request, as JSON. */
    @JvmStatic
    fun logInterfaceParamJson(json: String?) = print(Log.DEBUG, INTERFACE_TAG, json)

    /** The body of a reply, as JSON. */
    @JvmStatic
    fun logInterfaceJson(json: String?) = print(Log.DEBUG, INTERFACE_TAG, json)

    /** Each element of a collection, array or map on its own line; anything else as one line. */
    @JvmStatic
    fun logCollections(any: Any?) {
        when (any) {
            is Map<*, *> -> any.forEach { (k, v) -> logD("$k = $v") }
            is Iterable<*> -> any.forEachIndexed { i, v -> logD("[$i] $v") }
            is Array<*> -> any.forEachIndexed { i, v -> logD("[$i] $v") }
            else -> logD(any.toString())
        }
    }

    private fun print(priority: Int, tag: String?, message: String?) {
        val t = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag
        val text = message ?: "null"
        if (text.length <= MAX_LENGTH) {
            Log.println(priority, t, text)
            return
        }
        var start = 0
        while (start < text.length) {
            val end = minOf(start + MAX_LENGTH, text.length)
            Log.println(priority, t, text.substring(start, end))
            start = end
        }
    }
}
