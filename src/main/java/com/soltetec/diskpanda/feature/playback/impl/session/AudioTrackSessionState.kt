/*
 * Holds a pending SelectAudioTack, the external audio tracks and the active engine; each field
 * defaults to null or an empty list.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.PlayerEngine
import com.bradetro.videoplayer.model.SelectAudioTack

data class AudioTrackSessionState(
    val pendingTrack: SelectAudioTack? = null,
    val externalTracks: List<ExternalAudio> = emptyList(),
    val activeEngine: PlayerEngine? = null,
)
