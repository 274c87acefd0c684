/*
 * Platform counterpart of MusicFileDownloadStartHostPort, with the same suspend
 * startDownload(fid).
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicFileDownloadStartPlatformPort {
    suspend fun startDownload(fid: String)
}
