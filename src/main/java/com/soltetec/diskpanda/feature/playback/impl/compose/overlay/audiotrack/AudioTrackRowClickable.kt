package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Shared click handling for the rows of the audio track list, so every row reacts to a tap the
 * same way.
 */
internal object AudioTrackRowClickable {
    fun clickableRow(modifier: Modifier, onClick: () -> Unit): Modifier =
        modifier.clickable(onClick = onClick)
}
