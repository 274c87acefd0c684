/*
 * Registers the full-screen simple URL playback entry, with the key's toString as its content key
 * and a shared PlaybackOrientationAdaptive policy. Each rendered entry enters an orientation
 * session that is restored on leave, then shows the player with the key's title, URL and YouTube
 * flag, going back through the navigator.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyMetadata
import com.soltetec.diskpanda.feature.playback.api.navigation.SimpleUrlPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreen

fun EntryScope.playbackFeatureFullScreenEntries(navigator: Navigator) {
    val metadata = SystemUiPolicyMetadata.systemUiPolicy(
        SystemUiPolicy.PlaybackOrientationAdaptive,
        false,
    )
    addEntryProvider(
        SimpleUrlPlaybackNavKey::class,
        { it.toString() },
        { metadata },
    ) { key ->
        RestorePlaybackHostOrientationOnLeave()
        SimpleUrlPlaybackScreen(
            key.title,
            key.url,
            key.isYoutube,
            navigator::goBack,
        )
    }
}
