/*
 * Supplies the cast add, close and play icon resource ids by reading each one from the injected
 * resources port whenever it is asked.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconResourcesPort
import javax.inject.Inject

class PlaybackCastIconPortImpl @Inject constructor(
    private val castIconResourcesPort: PlaybackCastIconResourcesPort,
) : PlaybackCastIconPort {
    /**
     * Each getter calls resources() again rather than caching, so what comes back is whatever the
     * port returns at that moment.
     */
    override fun chooseAddIconRes(): Int = castIconResourcesPort.resources().chooseAddIconRes

    override fun chooseCloseIconRes(): Int = castIconResourcesPort.resources().chooseCloseIconRes

    override fun choosePlayIconRes(): Int = castIconResourcesPort.resources().choosePlayIconRes
}
