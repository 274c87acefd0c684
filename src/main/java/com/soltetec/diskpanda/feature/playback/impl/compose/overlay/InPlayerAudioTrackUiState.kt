/*
 * Holds the audio-track overlay state; the defaults give no sections, a hidden delay and zero
 * positions.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

data class InPlayerAudioTrackUiState(
    val sections: List<AudioTrackSectionUi> = emptyList(),
    val showAudioDelay: Boolean = false,
    val audioDelayLabel: String? = null,
    val lastSectionPos: Int = 0,
    val lastTrackPos: Int = 0
)
