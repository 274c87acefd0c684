/*
 * Draws a selectable row for an audio track that comes from an external file. It shows the file
 * name on up to two lines, then the time the file was added and its size, and a selection icon at
 * the end when selected. Clicks go through AudioTrackRowClickable. The whole row is skipped when
 * the track has no external details.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime3

@Composable
fun ExternalAudioTrackRow(
    track: AudioTrack,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn for a track without external audio details.
    val externalAudio = track.externalAudio
        ?: return
    // Click handling wraps the full-width caller modifier before the padding is added, so the 16
    // dp inset lies inside the clickable area.
    Row(
        modifier = AudioTrackRowClickable.clickableRow(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left after the selection icon.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = externalAudio.fileName ?: "",
                color = Color.White.copy(alpha = 0.31f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // addTime is scaled by 1000 before it reaches formatTime3; for example,
                // 1,700,000,000 becomes 1,700,000,000,000.
                Text(
                    text = formatTime3(externalAudio.addTime * 1000),
                    color = Color.White,
                    fontSize = 12.sp,
                )
                // A size of zero or less hides the size label, and SpaceBetween then leaves the
                // time alone at the start.
                if (externalAudio.fileSize > 0) {
                    Text(
                        text = byte2FitMemorySize(externalAudio.fileSize),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
        }
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_select),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
            )
        }
    }
}
