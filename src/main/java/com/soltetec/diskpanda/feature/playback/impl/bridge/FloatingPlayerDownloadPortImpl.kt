/*
 * Forwards a floating player's request to apply an Exo media source to the offline download host
 * port. The context, url, offline storage path and sink pass through as given, with no state kept
 * here.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerDownloadPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExoMediaSink
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerOfflineDownloadHostPort
import javax.inject.Inject

class FloatingPlayerDownloadPortImpl @Inject constructor(
    private val offlineDownloadHostPort: FloatingPlayerOfflineDownloadHostPort,
) : FloatingPlayerDownloadPort {
    override fun applyExoMediaSource(
        context: Context,
        url: String,
        offlineStoragePath: String,
        sink: FloatingPlayerExoMediaSink,
    ) {
        // Nothing is checked here, so empty strings for url or offline storage path reach the host
        // port as they are.
        offlineDownloadHostPort.applyExoMediaSource(
            context = context,
            url = url,
            offlineStoragePath = offlineStoragePath,
            sink = sink,
        )
    }
}
