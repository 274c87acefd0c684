/*
 * Shows an audio list as a full-size panel with rounded top corners: a header row of icons, then
 * either a loading indicator or the list's title, description, track count, a play-all row and the
 * tracks. The first overload collects state from AudioListViewModel and hands it to the second,
 * stateless overload. Every user action reaches a caller callback through debouncedClickable, and
 * a track click passes that track's position in the list. Each track row shows a cover, name and
 * subtitle. The current track also gets an elapsed-time and progress row when its duration is
 * known.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem

@Composable
fun AudioListScreen(
    viewModel: AudioListViewModel,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onMoreClick: () -> Unit,
    onTrackClick: (Int) -> Unit,
    onPlayAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state value recomposes the stateless overload below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Retry is bound to viewModel::loadAudioList, so the retry action in the loading content
    // starts the same load again; every other callback is passed through unchanged.
    AudioListScreen(
        uiState = uiState,
        onDismiss = onDismiss,
        onEditClick = onEditClick,
        onMoreClick = onMoreClick,
        onTrackClick = onTrackClick,
        onPlayAllClick = onPlayAllClick,
        onRetry = viewModel::loadAudioList,
        modifier = modifier,
    )
}

/**
 * This overload holds no state of its own and only reads the uiState it is given, so previews can
 * drive it with a fixed AudioListUiState and no view model.
 */
@Composable
fun AudioListScreen(
    uiState: AudioListUiState,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onMoreClick: () -> Unit,
    onTrackClick: (Int) -> Unit,
    onPlayAllClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first. fillMaxSize and the background then apply, and only
    // the top two corners of the background are rounded.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(
                R.mipmap.ic_audio_down_arrow,
                Modifier
                    .size(24.dp)
                    .debouncedClickable(onClick = onDismiss),
            )
            // The weighted spacer takes all free width, which keeps the dismiss arrow at the start
            // and pushes the edit and more icons to the end.
            Spacer(Modifier.weight(1f))
            // The edit icon and its 12dp gap are added only when canEdit is true; the more icon is
            // always shown.
            if (uiState.canEdit) {
                ImmutableImage(
                    R.mipmap.ic_edit,
                    Modifier
                        .size(24.dp)
                        .debouncedClickable(onClick = onEditClick),
                )
                Spacer(Modifier.size(12.dp))
            }
            ImmutableImage(
                R.mipmap.ic_more,
                Modifier
                    .size(24.dp)
                    .debouncedClickable(onClick = onMoreClick),
            )
        }

        if (uiState.loading) {
            // While loading, this call replaces the whole body below the header. Its content
            // lambda is empty, so the title and the tracks are not composed until loading is
            // false.
            LoadingContent(
                loading = true,
                empty = false,
                error = "",
                modifier = Modifier.fillMaxWidth(),
                onRetry = onRetry,
            ) {}
        } else {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            ) {
                TitleText(uiState.title)
                // A blank description, meaning empty or whitespace only, is skipped together with
                // its 4dp top padding, so the count label then sits right under the title.
                if (uiState.desc.isNotBlank()) {
                    LabelLightText(
                        text = uiState.desc,
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
                LabelLightText(
                    text = uiState.trackCountLabel,
                    modifier = Modifier.padding(top = 8.dp),
                )

                // The click is set on the whole row, so tapping either the icon or the label calls
                // onPlayAllClick.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .debouncedClickable(onClick = onPlayAllClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImmutableImage(
                        R.mipmap.ic_music_play,
                        Modifier.size(20.dp),
                    )
                    BodyText(
                        text = stringResource(R.string.play_all),
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }

                // weight(1f) gives the list only the height left under the rows above it, so the
                // list scrolls inside the panel instead of growing past it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The index is the track's position in uiState.tracks. onTrackClick receives
                    // that position and not any field of the track.
                    itemsIndexed(uiState.tracks) { index, track ->
                        AudioListTrackRow(
                            item = track,
                            onClick = { onTrackClick(index) },
                        )
                    }
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun AudioListScreenPreview() {
    FebTheme {
        // Only loading and title are set here; every other field keeps its AudioListUiState
        // default.
        AudioListScreen(
            uiState = AudioListUiState(
                loading = false,
                title = "Screen Saver",
            ),
            onDismiss = {},
            onEditClick = {},
            onMoreClick = {},
            onTrackClick = {},
            onPlayAllClick = {},
            onRetry = {},
        )
    }
}

/**
 * Draws one track: a 40dp cover with a music placeholder, the name above the subtitle, and a
 * progress line for the current track.
 */
@Composable
private fun AudioListTrackRow(
    item: AudioListTrackUiItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // debouncedClickable comes before the padding, so the 4dp vertical padding is inside the touch
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onClick)
            .padding(vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RemoteImage(
                data = item.cover,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = R.mipmap.ic_file_type_music,
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
            ) {
                BodyText(item.name)
                LabelLightText(item.subtitle)
            }
        }
        // The progress line needs both conditions. A current track whose durationMs is 0 shows no
        // line, and a track that is not current never shows one.
        if (item.isCurrent && item.durationMs > 0) {
            // A start padding of 52dp is the 40dp cover plus the 12dp text padding, so the times
            // line up under the track name.
            Row(
                modifier = Modifier.padding(start = 52.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BodyText(
                    text = stringForTime(item.progressMs),
                    modifier = Modifier.padding(end = 8.dp),
                )
                // For example, progressMs 30000 and durationMs 120000 give 0.25, while a progress
                // of 150000 gives 1.25, which is clamped to 1.
                LinearProgressIndicator(
                    // Played fraction of the track, clamped to [0, 1]
                    progress = { (item.progressMs.toFloat() / item.durationMs.coerceAtLeast(1)).coerceIn(0f, 1f) },
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp),
                )
                // The total time is drawn after the bar, and the weighted bar between the two
                // times fills the rest of the row.
                BodyText(
                    text = stringForTime(item.durationMs),
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
