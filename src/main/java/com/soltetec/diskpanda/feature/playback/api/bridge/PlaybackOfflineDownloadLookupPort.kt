/*
 * Fetches the offline identity recorded for a fid, or null.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackOfflineDownloadLookupPort {
    fun findDownloadByFid(fid: String): PlaybackOfflineDownloadInfo?
}
