/*
 * After a playlist edit, copies the tracks into a new ArrayList and hands them to the running
 * MusicPlayService. When no service instance exists, nothing happens.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncHostPort
import com.soltetec.diskpanda.model.AudioItem
import com.soltetec.diskpanda.service.MusicPlayService
import javax.inject.Inject

class AppAudioListPlaybackSyncHostPort @Inject constructor() : AudioListPlaybackSyncHostPort {
    override fun syncPlaylistAfterEdit(tracks: List<AudioItem>) {
        MusicPlayService.instance?.setNewAudioList(ArrayList(tracks))
    }
}
