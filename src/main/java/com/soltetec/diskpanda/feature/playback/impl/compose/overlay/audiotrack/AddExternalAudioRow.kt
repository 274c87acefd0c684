/*
 * Draws a full-width row with an external-audio-track icon and a fixed label, and passes onClick
 * to AudioTrackRowClickable.clickableRow.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.R

/**
 * The caller's modifier is applied first, before fillMaxWidth and the clickableRow wrapper.
 */
@Composable
fun AddExternalAudioRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after clickableRow's result, so the 16 dp start and 20 dp top spacing
    // lie inside whatever that call adds. The icon starts 22 dp from the row's start (16 + 6), and
    // the label starts 6 dp after the 24 dp icon, about 52 dp in.
    Row(
        modifier = AudioTrackRowClickable.clickableRow(
            modifier
                .fillMaxWidth(),
            onClick,
        ).padding(start = 16.dp, top = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services read no label for the icon; the
        // Text beside it carries the meaning.
        Image(
            painter = painterResource(R.mipmap.ic_external_audio_track),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(24.dp),
        )
        // The label text is fixed in code. Gray at alpha 0.2f draws at one-fifth opacity.
        Text(
            text = "External Audio",
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 6.dp, end = 12.dp),
            color = Color.Gray.copy(alpha = 0.2f),
        )
    }
}
