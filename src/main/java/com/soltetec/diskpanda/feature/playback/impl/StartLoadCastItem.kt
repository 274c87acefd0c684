/*
 * A no-argument Function0 that calls loadCurrentItemToCast on the given engine.
 */
package com.soltetec.diskpanda.feature.playback.impl

internal class StartLoadCastItem(
    private val engine: VideoPlaybackEngine,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        engine.loadCurrentItemToCast()
    }
}
