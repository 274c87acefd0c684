/*
 * Shows a TheaterToast toast pairing a load-failure label with the throwable's message, which may
 * be null.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

private suspend fun showLoadFailed(e: Throwable) =
    FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
