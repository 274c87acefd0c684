/*
 * Host-implemented contract with two no-argument, no-result calls: start and stop.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface VideoPlaybackPaySuccessBridgeHostPort {
    fun start()

    fun stop()
}
