package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

/**
 * Shows a failure toast for an error raised while handling an action.
 */
internal class BindFileFailedToast {
    /**
     * Same toast as the other failure handlers: a fixed prefix plus the throwable's message, which
     * may be null.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, it: Throwable) {
        FilePageUtils.showToast("Load failed:", it.message, TheaterToast)
    }
}
