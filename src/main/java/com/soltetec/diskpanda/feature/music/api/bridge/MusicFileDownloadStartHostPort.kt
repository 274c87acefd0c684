/*
 * Host-side suspend call that starts a download for the given fid.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicFileDownloadStartHostPort {
    suspend fun startDownload(fid: String)
}
