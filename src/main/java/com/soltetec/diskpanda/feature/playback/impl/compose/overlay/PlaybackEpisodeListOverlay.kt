/*
 * Draws a four-column grid fed by PlaybackEpisodeListViewModel: season chips, then year chips,
 * then paged episode and file rows that each span a full line. uiState and offlineCompleteFids are
 * collected as lifecycle-aware state, and episodesPager as lazy paging items, so rows recompose as
 * pages arrive. A season chip calls updateSeason on the view model, and a file row passes its DTO
 * to onPlayFile. For each file, playableFileRowState weighs its fid against currentFid and the
 * offline set to choose highlighting and the offline marker.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListViewModel
import com.soltetec.diskpanda.feature.playback.impl.episode.playableFileRowState

/**
 * Section title for the season chips. The caller gives it a full-line span so it sits alone above
 * the chips.
 */
@Composable
internal fun LazyGridItemScope.SeasonHeader() {
    Text(
        text = "Season",
        color = PlaybackEpisodeListColors.TextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * The 20dp spacer separates the year section from the season chips above it.
 */
@Composable
internal fun LazyGridItemScope.YearHeader() {
    Column {
        Spacer(Modifier.height(20.dp))
        Text(
            text = "Year",
            color = PlaybackEpisodeListColors.TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun PlaybackEpisodeListOverlay(
    currentFid: String,
    viewModel: PlaybackEpisodeListViewModel,
    onPlayFile: (FilePreviewBridgeDto) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val offlineFids by viewModel.offlineCompleteFids.collectAsStateWithLifecycle()
    val items = viewModel.episodesPager.collectAsLazyPagingItems()

    // Chips take one cell each in the four fixed columns. Headers and episode or file rows use
    // maxLineSpan to fill a whole line.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.background(PlaybackEpisodeListColors.Background).padding(16.dp),
    ) {
        // The section is skipped entirely when totalSeason is zero or negative.
        if (state.totalSeason > 0) {
            item(span = { GridItemSpan(maxLineSpan) }) { SeasonHeader() }
            // Seasons are 1-based: totalSeason 3 yields indices 0..2 and chips 1, 2 and 3. A chip
            // is selected when its number equals state.season.
            items(state.totalSeason) { index ->
                val season = index + 1
                SeasonChip(
                    text = season.toString(),
                    selected = season == state.season,
                    onClick = { viewModel.updateSeason(season) },
                )
            }
        }
        // Each entry of yearList is shown as a chip with no selection and an empty click handler,
        // so tapping one changes nothing.
        if (state.yearList.isNotEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { YearHeader() }
            items(state.yearList.size) { index ->
                SeasonChip(text = state.yearList[index].toString(), selected = false, onClick = {})
            }
        }
        // Reading items[index] also tells the paging library which position is shown, which is
        // what lets further pages load as the user scrolls. An episode row reads, for example,
        // "S1E3 Pilot", and a null title leaves only the code and a trailing space.
        items(count = items.itemCount, span = { GridItemSpan(maxLineSpan) }) { index ->
            when (val item = items[index]) {
                is EpisodeOrFileBridgeDto.Episode -> Text(
                    text = "S${item.dto.season}E${item.dto.episode} ${item.dto.title.orEmpty()}",
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp),
                    color = PlaybackEpisodeListColors.TextSecondary,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                is EpisodeOrFileBridgeDto.File -> {
                    val file = item.dto
                    // Derives the row's highlight and offline-marker flags from this file's fid,
                    // the playing fid and the set of fully offline fids.
                    val rowState = playableFileRowState(file.fid, currentFid, offlineFids)
                    // When showOfflineIcon is set, two spaces and a down arrow are appended to the
                    // name. When highlighted is set, the text turns the accent color.
                    Text(
                        text = file.file_name.orEmpty() + if (rowState.showOfflineIcon) "  \u2193" else "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .background(PlaybackEpisodeListColors.Row, RoundedCornerShape(6.dp))
                            .clickable { onPlayFile(file) }
                            .padding(12.dp),
                        color = if (rowState.highlighted) PlaybackEpisodeListColors.Accent else PlaybackEpisodeListColors.TextPrimary,
                        fontSize = 13.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // A null item is a position whose page has not loaded yet. The 40dp spacer holds
                // room for it until it arrives.
                null -> Spacer(Modifier.height(40.dp))
            }
        }
    }
}

/**
 * The first padding sits outside the background, leaving a 4dp gap between neighbouring chips.
 * Selection swaps the row color for the accent color.
 */
@Composable
private fun LazyGridItemScope.SeasonChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .padding(4.dp)
            .background(if (selected) PlaybackEpisodeListColors.Accent else PlaybackEpisodeListColors.Row, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        color = PlaybackEpisodeListColors.TextPrimary,
        fontSize = 14.sp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}
