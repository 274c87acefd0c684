/*
 * Chooses the source for the floating player: an offline HLS download when one is recorded for the
 * URL, otherwise the remote URL.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri

import com.bradetro.videoplayer.util.download.DownloadUtil
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExoMediaSink
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerOfflineDownloadHostPort
import com.soltetec.diskpanda.service.MyDownloadService
import javax.inject.Inject

class AppFloatingPlayerOfflineDownloadHostPort @Inject constructor() : FloatingPlayerOfflineDownloadHostPort {
    override fun applyExoMediaSource(
        context: Context,
        url: String,
        offlineStoragePath: String,
        sink: FloatingPlayerExoMediaSink,
    ) {
        // Looks up a download request for the parsed URL in the tracker tied to offlineStoragePath
        // and MyDownloadService. A non-null request means the media can be played from local
        // storage.
        val downloadRequest = DownloadUtil.getDownloadTracker(context, offlineStoragePath, MyDownloadService::class.java)
            .getDownloadRequest(Uri.parse(url))
        if (downloadRequest != null) {
            // The data source factory uses the same storage path as the tracker. The early return
            // keeps the remote branch from also running.
            val dataSourceFactory = DownloadUtil.getDataSourceFactory(context, offlineStoragePath)
            sink.playOfflineHls(dataSourceFactory, downloadRequest.toMediaItem())
            return
        }
        sink.playRemoteUrl(url)
    }
}
