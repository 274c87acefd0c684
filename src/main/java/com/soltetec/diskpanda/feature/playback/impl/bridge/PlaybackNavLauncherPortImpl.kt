/*
 * Implements the playback nav-launcher port by forwarding each open call to the injected platform
 * port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import javax.inject.Inject

class PlaybackNavLauncherPortImpl @Inject constructor(
    private val playbackNavLauncherPlatformPort: PlaybackNavLauncherPlatformPort,
) : PlaybackNavLauncherPort {
    override fun open(
        context: Context,
        key: DiskPandaNavKey,
        navigator: Navigator?,
    ) {
        // A null navigator is passed along unchanged, and the platform port then falls back to
        // launching through the shell host.
        playbackNavLauncherPlatformPort.open(context, key, navigator)
    }
}
