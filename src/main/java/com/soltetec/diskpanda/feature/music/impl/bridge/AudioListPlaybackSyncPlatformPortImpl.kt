/*
 * Passes playlist syncing after an edit straight to the injected host port. The same track list
 * goes through unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncPort
import com.soltetec.diskpanda.model.AudioItem
import javax.inject.Inject

class AudioListPlaybackSyncPlatformPortImpl @Inject constructor(
    private val playbackSyncHostPort: AudioListPlaybackSyncHostPort,
) : AudioListPlaybackSyncPort {

    override fun syncPlaylistAfterEdit(tracks: List<AudioItem>) {
        playbackSyncHostPort.syncPlaylistAfterEdit(tracks)
    }
}
