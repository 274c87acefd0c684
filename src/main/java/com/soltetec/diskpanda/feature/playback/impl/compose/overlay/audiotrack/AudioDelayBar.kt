/*
 * Draws a black, 46 dp tall bar passed through AudioTrackRowClickable.clickableRow. The bar packs
 * an audio-delay icon, a fixed label and, when present, a delay value against its end edge.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
 * text may be null or blank. In both cases only the icon and label are shown.
 */
@Composable
fun AudioDelayBar(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.End packs the children against the end edge, so when a value is present the icon
    // and label shift away from that edge. The height is chained after clickableRow's result,
    // which fixes the bar at 46 dp whatever the content.
    Row(
        modifier = AudioTrackRowClickable.clickableRow(
            modifier
                .fillMaxWidth()
                .background(Color.Black),
            onClick,
        ).height(46.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16 dp icon has no content description.
        Image(
            painter = painterResource(R.drawable.ic_audio_delay),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The 15 dp end padding separates the label from the value text, or from the bar's end
        // edge when no value is shown.
        Text(
            text = "Audio Delay",
            fontSize = 12.sp,
            modifier = Modifier.padding(start = 7.dp, end = 15.dp),
            color = Color.Gray.copy(alpha = 0.2f)
        )
        // isNullOrBlank skips null, empty and whitespace-only strings, so for example "  " shows
        // no value text.
        if (!text.isNullOrBlank()) {
            // The value is drawn at 14 sp, slightly larger than the 12 sp label, in a fixed color.
            // Its own 15 dp end padding keeps it off the bar's end edge.
            Text(
                text = text,
                fontSize = 14.sp,
                modifier = Modifier.padding(end = 15.dp),
                color = Color(0xFF163463),
            )
        }
    }
}
