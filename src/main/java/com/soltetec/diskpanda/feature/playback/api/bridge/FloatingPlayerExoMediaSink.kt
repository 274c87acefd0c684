/*
 * Both playOfflineHls parameters are typed Any, so implementations must cast them before use.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface FloatingPlayerExoMediaSink {
    fun playOfflineHls(dataSourceFactory: Any, mediaItem: Any)
    fun playRemoteUrl(url: String)
}
