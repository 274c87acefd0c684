/*
 * Derives a now-playing fid stream from the playback connection host's current-media stream.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicNowPlayingPlatformPortImpl @Inject constructor(
    private val playbackConnectionHostPort: MusicPlaybackConnectionHostPort,
) : MusicNowPlayingPlatformPort {
    override fun observeNowPlayingFid(): Flow<String?> {
        // Emits null when there is no current media or its fid is null, and emits again on every
        // upstream emission, even when the fid repeats.
        return playbackConnectionHostPort.observeCurrentMedia().map { media -> media?.fid }
    }
}
