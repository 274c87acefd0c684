/*
 * Holds the track now playing in the VLC services as two observable values: an online music file
 * and an offline download. Both start as null.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Runtime track state for the VLC playback services.
 */
object VlcMusicTrackState {
    private val _currentMusic = MutableStateFlow<MusicFile?>(null)
    val currentMusic = _currentMusic.asStateFlow()

    private val _currentOffline = MutableStateFlow<DownloadFile?>(null)
    val currentOffline = _currentOffline.asStateFlow()

    /**
     * Does not reset currentOffline. Pass null to clear this value; setting an equal value does
     * not notify collectors.
     */
    fun setCurrentMusic(music: MusicFile?) {
        _currentMusic.value = music
    }

    fun setCurrentOffline(offline: DownloadFile?) {
        _currentOffline.value = offline
    }
}
