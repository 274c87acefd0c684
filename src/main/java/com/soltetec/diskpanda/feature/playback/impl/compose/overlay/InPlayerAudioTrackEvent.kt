/*
 * A closed set of events: either a confirmed AudioTrack choice carrying that track, or a bare
 * request to show audio delay.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.bradetro.videoplayer.model.AudioTrack

sealed interface InPlayerAudioTrackEvent {
    data class TrackConfirmed(val track: AudioTrack) : InPlayerAudioTrackEvent
    data object ShowAudioDelay : InPlayerAudioTrackEvent
}
