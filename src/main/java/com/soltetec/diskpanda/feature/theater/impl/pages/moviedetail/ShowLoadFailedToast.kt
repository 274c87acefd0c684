/*
 * Shows a load failure as a toast through FilePageUtils, passing TheaterToast along with the
 * error's message.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

internal suspend fun showLoadFailedToast(
    error: Throwable,
) {
    FilePageUtils
                            .showToast("Load failed:", error.message, TheaterToast)
}
