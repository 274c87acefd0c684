/*
 * Draws one selectable row for an audio track embedded in the media: a wrapping group of badges
 * built from the track's fields, a check icon when selected, and a faint divider below. Clicks go
 * through AudioTrackRowClickable.clickableRow, which receives the caller's modifier together with
 * onClick. The row keeps no state, so the caller decides selection.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.ui.player.binding.AudioTrackBadgesRow
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBadgeContent
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeType

/**
 * 内置音轨行：
 * - 布局：标签在左，选中态图标在右。
 * - 标签内容：语言、编码、通道、采样率、码率；若为原始音轨，额外显示 Org 标签。
 */
@Composable
internal fun InternalAudioTrackRow(
    track: AudioTrack,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = AudioTrackRowClickable.clickableRow(modifier.fillMaxWidth(), onClick)
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the badges all the width left after the icon, and FlowRow wraps them
        // onto further lines instead of pushing the icon off the row.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Only a positive bitstream becomes a bitrate string: 320 gives "320", while 0 or a
            // negative value passes null. iso3Language is passed as the fallback for language.
            AudioTrackBadgesRow(
                language = track.language,
                fallbackLanguage = track.iso3Language,
                codec = track.format,
                channel = track.channel,
                frequency = track.frequency,
                bitrate = track.bitstream.takeIf { it > 0 }?.toString(),
            )
            // The ORG badge appears only when org is exactly 1, and any other value hides it.
            if (track.org == 1) {
                PlayerBadgeContent(ResolutionBadgeType.ORG)
            }
        }
        // The icon is added only when selected, so unselected rows leave that end of the Row
        // empty.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_select),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
            )
        }
    }
    // The divider is emitted after the Row rather than inside it, so it lies outside the
    // clickable, padded area and its placement follows the caller's layout. Its colour is white
    // with a small alpha.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp),
        color = Color(0x0DFFFFFF),
    )
}
