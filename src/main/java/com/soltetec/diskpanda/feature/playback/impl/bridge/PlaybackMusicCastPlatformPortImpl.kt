/*
 * Hands a video to the music playback service so it keeps playing in the background. The work runs
 * in the activity's lifecycle scope: first the connection is established, then the file is sent as
 * a MusicFiles.Video.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPlatformPort
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.launch
import javax.inject.Inject

class PlaybackMusicCastPlatformPortImpl @Inject constructor(
    private val musicPlaybackConnectionHostPort: MusicPlaybackConnectionHostPort,
) : PlaybackMusicCastPlatformPort {
    override fun playVideoInBackground(
        activity: Activity,
        file: PlaybackFileSession,
        isHls: Boolean,
    ) {
        (activity as? LifecycleOwner)?.lifecycleScope?.launch {
            // Awaited first so that the play request is sent only after the connection call
            // returns.
            musicPlaybackConnectionHostPort.ensureConnected()
            musicPlaybackConnectionHostPort.playMusicFiles(
                MusicFiles.Video(
                    file = file.toFilePreviewModel(),
                    startPos = file.startPlayPos,
                ),
            )
        }
    }
}
