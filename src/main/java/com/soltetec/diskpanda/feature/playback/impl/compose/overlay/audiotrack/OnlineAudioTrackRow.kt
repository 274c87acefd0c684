/*
 * Draws one selectable row for an online audio track, reading every field from
 * track.onlineAudioTrack. The whole Column is clickable through
 * AudioTrackRowClickable.clickableRow. It stacks a line of badges with a selection icon, an
 * optional name, a line with the added time and file size, and a closing divider. When
 * onlineAudioTrack is null, every badge receives null, the name is skipped, the time is formatted
 * from 0 and the size is hidden. The row holds no state, and selected and onClick come from the
 * caller.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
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
import com.soltetec.diskpanda.core.ui.player.binding.AudioTrackBadgesRow

/**
 * 在线音轨行：
 * - 首行：标签 + 选中图标，布局与内置行一致；
 * - 次行：显示在线音轨名称（若存在）；
 * - 底部：添加时间 + 文件大小。
 */
@Composable
internal fun OnlineAudioTrackRow(
    track: AudioTrack,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nullable, so every read below goes through ?. and a track without online data still renders.
    val online = track.onlineAudioTrack
    Column(
        modifier = AudioTrackRowClickable.clickableRow(modifier.fillMaxWidth(), onClick)
            .padding(start = 16.dp, top = 15.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // channel_layout is preferred over channel, and sample_rate over frequency, each
            // falling back only when the first is null. The weight leaves room for the icon at the
            // end, and here the badges are not wrapped in a FlowRow.
            AudioTrackBadgesRow(
                language = online?.lang,
                codec = online?.format,
                channel = online?.channel_layout ?: online?.channel,
                frequency = online?.sample_rate ?: online?.frequency,
                bitrate = online?.bitrate,
                modifier = Modifier.weight(1f),
            )
            // Selection uses a different icon resource and a larger 20dp size than the internal
            // row.
            if (selected) {
                Image(
                    painter = painterResource(R.mipmap.ic_blue_select),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        }

        val name = online?.name
        // A null, empty or whitespace-only name is skipped, and a long name is cut to two lines
        // with an ellipsis.
        if (!name.isNullOrBlank()) {
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 15.dp),
                color = Color.White.copy(alpha = 0.31f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // The gap above this line is 15dp after a name and 10dp directly after the badges, using
        // the same blank check as the name.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (!name.isNullOrBlank()) 15.dp else 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // add_time is multiplied by 1000 before formatTime3. A missing time becomes 0 and is
            // still displayed, unlike the size.
            Text(
                text = formatTime3((online?.add_time ?: 0L) * 1000),
                color = Color.White,
                fontSize = 12.sp,
            )
            // The size appears only when file_size is positive, so null or 0 hides it.
            // SpaceBetween then pushes it to the far end from the time.
            if ((online?.file_size ?: 0L) > 0L) {
                Text(
                    text = (online?.file_size ?: 0L).byte2FitMemorySize(),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }
        // Unlike the internal row, the divider sits inside the clickable Column. The Column has no
        // bottom padding, so the divider closes the row.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 15.dp),
            color = Color(0x0DFFFFFF),
        )
    }
}
