/*
 * Implements the playback music-cast port by forwarding straight to the injected platform port,
 * which owns the music-service connection.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort
import javax.inject.Inject

class PlaybackMusicCastPortImpl @Inject constructor(
    private val playbackMusicCastPlatformPort: PlaybackMusicCastPlatformPort,
) : PlaybackMusicCastPort {
    /**
     * The activity, session and isHls flag reach the platform port unchanged, so any lifecycle
     * requirement is decided there.
     */
    override fun playVideoInBackground(
        activity: Activity,
        file: PlaybackFileSession,
        isHls: Boolean,
    ) {
        playbackMusicCastPlatformPort.playVideoInBackground(activity, file, isHls)
    }
}
