package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.impl.navigation.SimpleUrlPlaybackRouter
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort
import javax.inject.Inject

/** [MediaDetailTrailerPlayPlatformPort] 实现。 */
class MediaDetailTrailerPlayPlatformPortImpl @Inject constructor(
    private val playbackNavLauncherPort: PlaybackNavLauncherPort,
) : MediaDetailTrailerPlayPlatformPort {

    /**
     * Forwards the click to the shared simple-URL playback router, with the media name used as the
     * player title.
     */
    override fun onPlayTrailerClick(
        context: Context,
        navigator: Navigator,
        trailer: Trailer,
        name: String,
    ) {
        // A null trailer URL is passed on as an empty string. The page has already resolved the
        // trailer's page URL to its play URL (youtube_download), so the router plays it as given.
        SimpleUrlPlaybackRouter.start(
            context = context,
            title = name,
            url = trailer.url.orEmpty(),
            youtube = false,
            navigator = navigator,
            navLauncherPort = playbackNavLauncherPort,
        )
    }
}
