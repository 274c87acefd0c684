/*
 * Handles a failed cast preparation by logging the error type, message and source URL, then
 * showing a short toast.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.android.resources.R
import com.soltetec.diskpanda.core.common.ChromeCastLogBuffer
import com.soltetec.diskpanda.feature.playback.impl.cast.CastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.cast.NoCastableRemoteUrlException

internal suspend fun VideoPlayVideoModel.getCastSubtitleErrorHandler(memorySource: CastPlaybackSource?, it: Throwable) {
    // With no in-memory source, the logged URL falls back to the current URL item's download_url.
    ChromeCastLogBuffer.append(
        "[hls_cast] getCastSubtitle failed type=${it::class.java.simpleName} msg=${it.message} " +
            "sourceUrl=${memorySource?.url ?: urlItem.value?.download_url}"
    )
    // A missing castable remote URL gets a localized message. Any other error shows its raw
    // message.
    if (it is NoCastableRemoteUrlException) {
        runtimePort.showShortToast(appContext.getString(R.string.cast_requires_online_address))
    } else {
        runtimePort.showShortToast("Load subtitle failed:${it.message}")
    }
}
