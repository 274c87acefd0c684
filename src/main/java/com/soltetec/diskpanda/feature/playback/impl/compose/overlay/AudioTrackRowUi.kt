/*
 * Sealed set of row kinds for the audio track list; each kind except AddExternal wraps one
 * AudioTrack with a selected flag.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.bradetro.videoplayer.model.AudioTrack

sealed interface AudioTrackRowUi {
    /**
     * Only Group carries nested child tracks and expanded state.
     */
    data class Group(
        val track: AudioTrack,
        val selected: Boolean,
        val expanded: Boolean,
        val children: List<AudioTrack>,
        val autoSelectVisible: Boolean
    ) : AudioTrackRowUi

    data class Online(val track: AudioTrack, val selected: Boolean) : AudioTrackRowUi
    data class Internal(val track: AudioTrack, val selected: Boolean) : AudioTrackRowUi
    data class External(val track: AudioTrack, val selected: Boolean) : AudioTrackRowUi
    data object AddExternal : AudioTrackRowUi
}
