/*
 * Supplies the add, play and close icon ids for the cast choice screen by asking the injected cast
 * icon port for each one on every call, with no caching.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconPort
import javax.inject.Inject

class PlaybackCastHostPortImpl @Inject constructor(
    private val playbackCastIconPort: PlaybackCastIconPort,
) : PlaybackCastHostPort {
    override fun chooseAddIconRes(): Int = playbackCastIconPort.chooseAddIconRes()

    override fun choosePlayIconRes(): Int = playbackCastIconPort.choosePlayIconRes()

    override fun chooseCloseIconRes(): Int = playbackCastIconPort.chooseCloseIconRes()
}
