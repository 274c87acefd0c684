/*
 * Reports a failed mark action by showing a toast through TheaterToast.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import kotlinx.coroutines.CoroutineScope

/**
 * The exception message may be null and is handed to showToast as given.
 */
internal val onMarkFailed: suspend CoroutineScope.(Throwable) -> Unit = { e ->
    FilePageUtils.showToast("Mark failed:", e.message, TheaterToast)
}
