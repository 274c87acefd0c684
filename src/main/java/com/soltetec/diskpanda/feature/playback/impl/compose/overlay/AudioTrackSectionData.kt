/*
 * Holds an optional title, an Int type code and a mutable list of tracks.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.bradetro.videoplayer.model.AudioTrack

import java.util.ArrayList

data class AudioTrackSectionData(
    val title: String?,
    val type: Int,
    val tracks: ArrayList<AudioTrack>
)
