/*
 * Picks the composable for one audio-track list row based on its kind. Internal, online and
 * external tracks become selectable single-track rows. A group becomes an expandable row that
 * lists its children. The add-external entry becomes an action row. The caller's callbacks are
 * wired per kind, and the same modifier goes to whichever row is drawn.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.AudioTrackRowUi

@Composable
fun AudioTrackRow(
    row: AudioTrackRowUi,
    onTrackClick: (AudioTrack) -> Unit,
    onAddExternal: () -> Unit,
    onToggleGroup: () -> Unit,
    onGroupChildClick: (AudioTrack) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each single-track branch wraps onTrackClick in a lambda that passes the row's own track, so
    // those rows only report a plain click. The group branch forwards onToggleGroup and
    // onGroupChildClick unchanged.
    when (row) {
        is AudioTrackRowUi.Internal -> InternalAudioTrackRow(
            track = row.track,
            selected = row.selected,
            onClick = { onTrackClick(row.track) },
            modifier = modifier,
        )

        is AudioTrackRowUi.Online -> OnlineAudioTrackRow(
            track = row.track,
            selected = row.selected,
            onClick = { onTrackClick(row.track) },
            modifier = modifier,
        )

        is AudioTrackRowUi.External -> ExternalAudioTrackRow(
            track = row.track,
            selected = row.selected,
            onClick = { onTrackClick(row.track) },
            modifier = modifier,
        )

        is AudioTrackRowUi.Group -> AudioTrackGroupRow(
            groupTrack = row.track,
            selected = row.selected,
            expanded = row.expanded,
            children = row.children,
            autoSelectVisible = row.autoSelectVisible,
            onToggleExpand = onToggleGroup,
            onChildClick = onGroupChildClick,
            modifier = modifier,
        )

        // AddExternal is matched by equality rather than with is. It carries no track and only
        // ever calls onAddExternal.
        AudioTrackRowUi.AddExternal -> AddExternalAudioRow(
            onClick = onAddExternal,
            modifier = modifier,
        )
    }
}
