/*
 * Hands a fixed "Load failed:" prefix, the throwable's possibly null message and TheaterToast to
 * FilePageUtils.showToast.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

internal suspend fun reportLoadInfoError(e: Throwable) {
    FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
}
