/*
 * Draws one audio track group as a header row plus, when expanded, its member tracks indented
 * beneath it.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetro.videoplayer.model.AudioTrack

/**
 * 音轨分组行：
 * - 头行显示分组的代表音轨，点击展开或收起。
 * - 展开后逐行列出组内音轨，点击某一条即选中该音轨。
 * autoSelectVisible 为真时组选中由播放器自动决定，头行显示选中态。
 */
@Composable
internal fun AudioTrackGroupRow(
    groupTrack: AudioTrack,
    selected: Boolean,
    expanded: Boolean,
    children: List<AudioTrack>,
    autoSelectVisible: Boolean,
    onToggleExpand: () -> Unit,
    onChildClick: (AudioTrack) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A header tap only toggles expansion; its highlight needs both the group selection and
        // autoSelectVisible, so with autoSelectVisible false the header is never highlighted.
        InternalAudioTrackRow(
            track = groupTrack,
            selected = selected && autoSelectVisible,
            onClick = onToggleExpand,
        )
        // Collapsed groups render no member rows; expanded members show their own select flag
        // regardless of autoSelectVisible.
        if (expanded) {
            // Members are indented under the header; each reports its own track.
            children.forEach { child ->
                InternalAudioTrackRow(
                    track = child,
                    selected = child.select,
                    onClick = { onChildClick(child) },
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
        }
    }
}
