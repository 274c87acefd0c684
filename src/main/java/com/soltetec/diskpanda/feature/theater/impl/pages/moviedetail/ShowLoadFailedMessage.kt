/*
 * Reports a load error to the user as a toast with a fixed prefix and the error's message.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

internal suspend fun showLoadFailedMessage(
    error: Throwable,
) {
    FilePageUtils
                            .showToast("Load failed:", error.message, TheaterToast)
}
