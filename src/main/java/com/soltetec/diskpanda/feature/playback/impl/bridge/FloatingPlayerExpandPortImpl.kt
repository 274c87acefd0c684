/*
 * Forwards a floating player's request to go full screen to the injected expand host port, passing
 * the bundle through unchanged, null included.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.os.Bundle
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandPort
import javax.inject.Inject

class FloatingPlayerExpandPortImpl @Inject constructor(
    private val expandHostPort: FloatingPlayerExpandHostPort,
) : FloatingPlayerExpandPort {
    override fun expandToFullScreen(bundle: Bundle?) {
        expandHostPort.expandToFullScreen(bundle)
    }
}
