/*
 * Opens a navigation key either inside an existing navigator or, when there is none, through the
 * shell's navigation host using a context.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.launchKey
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPlatformPort
import javax.inject.Inject

class PlaybackNavLauncherPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : PlaybackNavLauncherPlatformPort {
    override fun open(
        context: Context,
        key: DiskPandaNavKey,
        navigator: Navigator?,
    ) {
        // With a navigator, the key is pushed onto that navigator and the context is unused. With
        // no navigator, the shell host receives the context and starts the key itself.
        if (navigator != null) {
            navigator.navigate(key)
        } else {
            shellNavigationHostPort.launchKey(context, key)
        }
    }
}
