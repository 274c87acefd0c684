/*
 * Opens simple URL playback on a given Navigator or, when none is passed, through the launcher
 * port with a SimpleUrlPlaybackNavKey.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.navigation.SimpleUrlPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateSimpleUrlPlayback

object SimpleUrlPlaybackRouter {
    fun start(
        context: Context,
        title: String,
        url: String,
        youtube: Boolean = false,
        navigator: Navigator? = null,
        navLauncherPort: PlaybackNavLauncherPort,
    ) {
        val key = SimpleUrlPlaybackNavKey(title = title, url = url, isYoutube = youtube)
        // A non-null navigator wins, and context and navLauncherPort are used only in the fallback
        // path.
        if (navigator != null) {
            navigator.navigateSimpleUrlPlayback(title, url, youtube)
            return
        }
        navLauncherPort.open(context, key)
    }
}
