/*
 * Starts a music file download by handing the fid to the host port, with no checks or conversion.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartPlatformPort
import javax.inject.Inject

class MusicFileDownloadStartPlatformPortImpl @Inject constructor(
    private val downloadStartHostPort: MusicFileDownloadStartHostPort,
) : MusicFileDownloadStartPlatformPort {
    /**
     * Suspends until the host port's startDownload returns and lets its exceptions propagate.
     */
    override suspend fun startDownload(fid: String) {
        downloadStartHostPort.startDownload(fid)
    }
}
