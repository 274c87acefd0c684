/*
 * Renders the cast mini controller bar for a host screen, taking its icons and drawables from the
 * injected assets port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssetsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerHostPort
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBar
import javax.inject.Inject

class CastMiniControllerHostPortImpl @Inject constructor(
    private val assetsPort: CastMiniControllerAssetsPort,
) : CastMiniControllerHostPort {
    @Composable
    override fun Bar(modifier: Modifier) {
        // Assets are read on every recomposition. fillMaxWidth comes after the caller's modifier,
        // so any size modifiers the caller set earlier still constrain the bar.
        CastMiniControllerBar(
            assets = assetsPort.assets(),
            modifier = modifier.fillMaxWidth(),
        )
    }
}
