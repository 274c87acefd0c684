/*
 * Shows the "Load failed:" prefix and the throwable's nullable message through
 * FilePageUtils.showToast using TheaterToast.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

internal suspend fun reportPlayableEpisodeError(e: Throwable) {
    FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
}
