/*
 * Takes a URL and an offline storage path, then answers through a FloatingPlayerExoMediaSink
 * instead of returning a value.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

interface FloatingPlayerDownloadPort {
    fun applyExoMediaSource(
        context: Context,
        url: String,
        offlineStoragePath: String,
        sink: FloatingPlayerExoMediaSink,
    )
}
