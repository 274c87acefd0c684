/*
 * Reports a failed show mark as a toast built from a fixed prefix and the exception's message.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

private suspend fun markTvShowFailed(e: Throwable) {
    FilePageUtils.showToast("Mark failed:", e.message, TheaterToast)
}
