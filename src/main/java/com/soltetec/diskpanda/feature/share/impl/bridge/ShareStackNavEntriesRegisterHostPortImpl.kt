/*
 * Registers the share stack's navigation entries into an EntryScope for a given Navigator. Each
 * call builds fresh bindings from that navigator and the injected host port. It then hands them to
 * shareStackEntries along with the video playback port, so the entries get both navigation actions
 * and playback access.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.share.impl.navigation.assembleShareStackNavBindings
import com.soltetec.diskpanda.feature.share.impl.navigation.shareStackEntries
import javax.inject.Inject

internal class ShareStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: ShareStackNavBindingsHostPort,
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
) : ShareStackNavEntriesRegisterHostPort {

    override fun EntryScope.registerShareStackEntries(navigator: Navigator) {
        shareStackEntries(
            navigator = navigator,
            bindings = assembleShareStackNavBindings(navigator, hostPort),
            videoPlayPlatformPort = videoPlayPlatformPort,
        )
    }
}
