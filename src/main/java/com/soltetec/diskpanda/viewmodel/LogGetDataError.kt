/*
 * Writes one fixed debug-level entry to the Android log.
 */
package com.soltetec.diskpanda.viewmodel

import android.util.Log

fun logGetDataError(it: Throwable) {
    Log.d("das", "das")
}
