/*
 * Turns a load failure into a toast through FilePageUtils.showToast, passing a fixed prefix, the
 * throwable's message (which may be null) and TheaterToast.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

/**
 * Shows a failure toast when loading info fails.
 */
internal class LoadInfoFailedToast {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, it: Throwable) {
        FilePageUtils.showToast("Load failed:", it.message, TheaterToast)
    }
}
