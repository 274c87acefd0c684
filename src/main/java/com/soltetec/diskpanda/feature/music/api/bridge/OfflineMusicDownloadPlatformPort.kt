/*
 * Platform port that starts downloads for a list of URLs and reports a load failure or a download
 * start.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.MusicDownloadUrl

interface OfflineMusicDownloadPlatformPort {
    fun startDownloads(urls: List<MusicDownloadUrl>)

    /**
     * The message is nullable, so implementations must handle a failure that has no text.
     */
    fun notifyLoadFailed(message: String?)

    fun notifyDownloadStarted()
}
