/*
 * Shows an in-player audio track picker as a full-size dark panel. A view model, keyed by dialog
 * kind and bundle, supplies state made of optionally titled sections of rows and an optional audio
 * delay bar. The stateless content composable sends each row tap, tagged with its section and row
 * index, back to the view model. One-shot events from the view model go to callbacks looked up in
 * VideoPlaybackDialogCallbacksRegistry, and rowKey builds a lazy-list key for each row type.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioDelayBar
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioTrackRow
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioTrackSectionHeader

@Composable
fun InPlayerAudioTrackOverlay(
    kind: InPlayerAudioTrackDialogKind,
    bundle: Bundle,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key joins the kind name and the bundle hashCode, so a different kind or bundle gets its
    // own view model instead of reusing one built with other arguments; the factory sees kind and
    // bundle only when it creates the instance.
    val viewModel = hiltViewModel<InPlayerAudioTrackViewModel, InPlayerAudioTrackViewModel.Factory>(
        key = "in_player_audio_${kind.name}_${bundle.hashCode()}",
        creationCallback = { factory -> factory.create(kind, bundle) },
    )
    val state: InPlayerAudioTrackUiState by viewModel.uiState.collectAsState()
    // When no callbacks are registered this is null; confirmed tracks are then dropped, but the
    // delay event still dismisses.
    val legacy: VideoPlaybackDialogCallbacks? = VideoPlaybackDialogCallbacksRegistry.current()

    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is InPlayerAudioTrackEvent.TrackConfirmed -> {
                // onDismiss is handed to the select callback, which decides when to close; this
                // branch never dismisses by itself.
                legacy?.inPlayerAudioTrackOnSelect?.invoke(event.track, onDismiss)
            }

            InPlayerAudioTrackEvent.ShowAudioDelay -> {
                // The delay callback runs first, and the overlay then closes unconditionally.
                legacy?.inPlayerAudioTrackOnDelayAdjust?.invoke()
                onDismiss()
            }
        }
    }

    InPlayerAudioTrackOverlayContent(
        uiState = state,
        onTrackSelected = viewModel::onTrackSelected,
        onGroupChildSelected = viewModel::onGroupChildSelected,
        onAddExternalClick = viewModel::onAddExternalClick,
        onToggleGroup = viewModel::toggleGroup,
        onAudioDelayClick = viewModel::onAudioDelayClick,
        modifier = modifier,
    )
}

@Composable
internal fun InPlayerAudioTrackOverlayContent(
    uiState: InPlayerAudioTrackUiState,
    onTrackSelected: (sectionIndex: Int, rowIndex: Int, AudioTrack) -> Unit,
    onGroupChildSelected: (sectionIndex: Int, groupRowIndex: Int, AudioTrack) -> Unit,
    onAddExternalClick: () -> Unit,
    onToggleGroup: (sectionIndex: Int, rowIndex: Int) -> Unit,
    onAudioDelayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFF1D1D1D)),
    ) {
        // weight(1f) gives the list only the height left over, so the delay bar below stays on
        // screen however long the list is.
        LazyColumn(modifier = Modifier.weight(1f)) {
            uiState.sections.forEachIndexed { sectionIndex, section ->
                section.title?.let { title ->
                    item("header_$sectionIndex") {
                        AudioTrackSectionHeader(title)
                    }
                }
                // Callbacks capture sectionIndex and rowIndex, so the view model gets positions,
                // not only the track; a group row reports its own rowIndex together with the
                // chosen child track.
                itemsIndexed(
                    items = section.rows,
                    key = { rowIndex, row -> normalizeLazyListKey(rowKey(sectionIndex, rowIndex, row), rowIndex) },
                ) { rowIndex, row ->
                    AudioTrackRow(
                        row = row,
                        onTrackClick = { onTrackSelected(sectionIndex, rowIndex, it) },
                        onAddExternal = onAddExternalClick,
                        onToggleGroup = { onToggleGroup(sectionIndex, rowIndex) },
                        onGroupChildClick = { onGroupChildSelected(sectionIndex, rowIndex, it) },
                    )
                }
            }
        }
        if (uiState.showAudioDelay) {
            AudioDelayBar(
                text = uiState.audioDelayLabel,
                onClick = onAudioDelayClick,
            )
        }
    }
}

/**
 * Every key embeds section and row index, so equal ids or null fields at different positions still
 * give distinct strings. For example, internal track 7 at section 1, row 2 gives "internal_1_2_7",
 * and a null download_url at section 0, row 3 gives "online_0_3_null".
 */
private fun rowKey(sectionIndex: Int, rowIndex: Int, row: AudioTrackRowUi): String = when (row) {
    is AudioTrackRowUi.Internal -> "internal_${sectionIndex}_${rowIndex}_${row.track.id}"
    is AudioTrackRowUi.Online -> "online_${sectionIndex}_${rowIndex}_${row.track.onlineAudioTrack?.download_url}"
    is AudioTrackRowUi.External -> "external_${sectionIndex}_${rowIndex}_${row.track.externalAudio?.fid}"
    is AudioTrackRowUi.Group -> "group_${sectionIndex}_${rowIndex}_${row.track.id}"
    // Only the section index is used here, so the key is unique only if each section has at most
    // one add-external row.
    AudioTrackRowUi.AddExternal -> "add_external_$sectionIndex"
}
