/*
 * Draws a section heading for the audio-track list as a full-width, dimmed white label, inset 16
 * dp from the start and top.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AudioTrackSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Padding is added after the caller's modifier, so anything the caller sets sits outside this
    // 16 dp inset.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp),
        color = Color.White.copy(alpha = 0.31f),
        fontSize = 14.sp,
    )
}
