/*
 * Mirrors the method of FloatingPlayerDownloadPort exactly, but because it is a separate type, an
 * implementation of one does not satisfy the other.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

interface FloatingPlayerOfflineDownloadHostPort {
    fun applyExoMediaSource(
        context: Context,
        url: String,
        offlineStoragePath: String,
        sink: FloatingPlayerExoMediaSink,
    )
}
