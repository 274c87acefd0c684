/*
 * Renders a TV-series detail page as one scrolling list: poster, title with a meta line, a rating,
 * comment and language row, an optional season label, the description, then one section per
 * episode listing its files. The route collects the view model's state and hosts the season bottom
 * sheet, while the screen holds no state of its own and only reports clicks through its callbacks.
 * A season picked in the sheet goes to viewModel.onSeasonSelected, and a file tap reaches the
 * caller along with the episode's IMDB id. Each list block is added by a LazyListScope extension
 * that wraps an internal composable holding its content.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatFileSizeLog
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSelectListSheet
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * IMDB 绑定详情（电视剧）原生界面。
 */
@Composable
fun ImdbBindTvNativeRoute(
    onMediaCommentClick: (String) -> Unit,
    onChooseLanguageClick: (List<VideoLangDto>) -> Unit,
    onEpisodeFilePlayClick: (episodeImdbId: String, file: FilePreviewModelDto) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ImdbBindMovieNativeViewModel,
) {
    // collectAsState recomposes on every emission, so the sheet options and the screen refresh
    // after the view model changes season.
    val state by viewModel.uiState.collectAsState()
    // These flags are kept in remember, so they survive recomposition but reset when the route
    // leaves composition.
    var showLangSheet by remember { mutableStateOf(false) }
    var showSeasonSheet by remember { mutableStateOf(false) }

    // The empty check keeps the sheet from opening with no options. With seasons [1, 2, 3] and
    // currentSeason 2, the options are "1", "2", "3" and selectedIndex is 1. If currentSeason is
    // not in the list, indexOf gives -1 and coerceAtLeast turns it into 0. onItemClick parses the
    // label back with toInt, which works because each option came from toString. Picking an item
    // only calls the view model; the flag is cleared in onDismissRequest.
    if (showSeasonSheet && state.seasons.isNotEmpty()) {
        BottomSelectListSheet(
            options = state.seasons.map { it.toString() },
            selectedIndex = state.seasons.indexOf(state.currentSeason).coerceAtLeast(0),
            onDismissRequest = { showSeasonSheet = false },
            onItemClick = { _, item -> viewModel.onSeasonSelected(item.toInt()) },
        )
    }
    // The comment and language lambdas read state when they are clicked, so they pass the current
    // resolvedImdbId and langList.
    ImdbBindTvNativeScreen(
        modifier = modifier,
        uiState = state,
        loading = showLangSheet,
        onCommentClick = { onMediaCommentClick(state.resolvedImdbId) },
        onLangClick = { onChooseLanguageClick(state.langList) },
        onSeasonClick = {
            if (state.seasons.isNotEmpty()) {
                // A tap when there are no seasons is ignored, matching the guard on the sheet
                // above.
                showSeasonSheet = true
            }
        },
        onEpisodeFilePlayClick = onEpisodeFilePlayClick,
    )
}

/**
 * Stateless screen: it draws everything from uiState and sends each interaction out through the
 * callbacks, which makes it usable from the preview below.
 */
@Composable
fun ImdbBindTvNativeScreen(
    uiState: ImdbBindDetailUiState,
    loading: Boolean = false,
    onCommentClick: () -> Unit,
    onLangClick: () -> Unit,
    onSeasonClick: () -> Unit,
    onEpisodeFilePlayClick: (String, FilePreviewModelDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading overlay shows when either the UI state or the caller's loading flag is true.
    LoadingDialogContainer(loading = uiState.loading || loading, {}) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The order of these calls sets the vertical order of the blocks, each 12dp apart.
            posterItem(uiState)

            titleItem(uiState)

            addRatingCommentItem(state = uiState, onCommentClick = onCommentClick, onLangClick = onLangClick)
            // The season row appears when the picker is enabled or a label exists. A label with
            // the picker disabled shows as plain text that does nothing on tap.
            if (uiState.showSeasonPicker || uiState.seasonLabel.isNotBlank()) {
                seasonLabelItem(state = uiState, onSeasonClick = onSeasonClick)
            }

            descriptionItem(uiState)

            // The divider and episode items are added only when episodes exist, so an empty list
            // leaves no stray divider after the description.
            if (uiState.episodes.isNotEmpty()) {
                // This divider separates the description from the first episode. Each episode then
                // draws its own divider below itself.
                item {
                    LineLight(Modifier)
                }
                // Key combines the episode's IMDB id and its episode number
                itemsWithStableKeys(
                    uiState.episodes,
                    { _, item -> item.imdbId + item.episode },
                ) { episode ->
                    episodeItem(onEpisodeFilePlayClick, episode)
                }
            }
        }
    }
}

private fun LazyListScope.posterItem(
    state: ImdbBindDetailUiState,
) {
    item { PosterItemContent(state) }
}

@Composable
internal fun PosterItemContent(
    state: ImdbBindDetailUiState,
) {
    // The poster takes 45% of the available width and a 2:3 ratio. For example, 328dp of width
    // gives about 147.6dp wide by 221.4dp tall, and Crop fills that box.
    RemoteImage(
        data = state.poster,
        modifier = Modifier
            .fillMaxWidth(0.45f)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}

private fun LazyListScope.titleItem(
    state: ImdbBindDetailUiState,
) {
    item { TitleItemContent(state) }
}

@Composable
internal fun TitleItemContent(
    state: ImdbBindDetailUiState,
) {
    Text(
        text = state.title,
        color = FebTheme.colors.primaryText,
        fontWeight = FontWeight.Bold,
    )
    // A blank meta line is skipped entirely, so no 4dp gap is left under the title.
    if (state.metaInfo.isNotBlank()) {
        LabelSecondText(
            text = state.metaInfo,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

private fun LazyListScope.addRatingCommentItem(
    state: ImdbBindDetailUiState,
    onCommentClick: () -> Unit,
    onLangClick: () -> Unit,
) {
    item { RatingCommentItemContent(state, onCommentClick, onLangClick) }
}

@Composable
internal fun RatingCommentItemContent(
    state: ImdbBindDetailUiState,
    onCommentClick: () -> Unit,
    onLangClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ImmutableImage(R.mipmap.ic_yellow_star, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            Text(
                text = state.rating,
                color = FebTheme.colors.primaryText,
            )
        }
        // Only this group is clickable; the rating beside it does not respond to taps.
        Row(
            modifier = Modifier.clickable {
                onCommentClick()
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(R.mipmap.ic_media_review, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            // A commentCount of 0 shows the word "Comment"; any other value shows the number, so
            // 12 shows "12".
            Text(
                text = if (state.commentCount == 0) "Comment" else "${state.commentCount}",
                color = FebTheme.colors.primaryText,
            )
        }
        // The language label appears, and can be tapped, only when showLang is true.
        if (state.showLang) {
            Text(
                modifier = Modifier.clickable {
                    onLangClick()
                },
                text = state.langLabel,
                color = FebTheme.colors.secondaryText,
            )
        }
    }
}

private fun LazyListScope.seasonLabelItem(
    state: ImdbBindDetailUiState,
    onSeasonClick: () -> Unit,
) {
    item {
        // When showSeasonPicker is false, the label stays visible but clicks are disabled.
        Text(
            modifier = Modifier.clickable(
                enabled = state.showSeasonPicker
            ) {
                onSeasonClick()
            },
            text = state.seasonLabel,
            color = FebTheme.colors.secondaryText,
        )
    }
}

private fun LazyListScope.descriptionItem(
    state: ImdbBindDetailUiState,
) {
    item { DescriptionItemContent(state) }
}

@Composable
internal fun DescriptionItemContent(
    state: ImdbBindDetailUiState,
) {
    LabelSecondText(text = state.description)
}

/**
 * Binds the episode's imdbId into the file callback, so the caller receives both the episode id
 * and the tapped file.
 */
@Composable
private fun LazyItemScope.episodeItem(
    onEpisodeFilePlayClick: (String, FilePreviewModelDto) -> Unit,
    item: BindEpisodeDto,
) {
    EpisodeSection(
        dto = item,
        onFileClick = { file ->
            onEpisodeFilePlayClick(item.imdbId, file)
        },
    )
    LineLight(Modifier.padding(top = 8.dp))
}

/**
 * Passes the file to the given callback. Each file row routes its click through here.
 */
internal fun invokeEpisodeFileClick(
    onFileClick: (FilePreviewModelDto) -> Unit,
    file: FilePreviewModelDto,
) = onFileClick(file)

@Composable
private fun EpisodeSection(
    dto: BindEpisodeDto,
    onFileClick: (FilePreviewModelDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The header joins the number and title with a dot, so episode 3 titled "Pilot" reads
        // "3.Pilot".
        LabelText(text = "${dto.episode}.${dto.title}")
        if (dto.description.isNotBlank()) {
            LabelSecondText(text = dto.description)
        }
        // One clickable row is drawn per file, in list order. An empty fileList leaves only the
        // header and description.
        dto.fileList.forEach { file ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { invokeEpisodeFileClick(onFileClick, file) }
                    .padding(vertical = 6.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the leftover width, which keeps the play icon
                // at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    LabelText(text = file.fileName)
                    // The size and the date are joined by a middle dot. When addTime is 0 or less,
                    // the date part is empty and only the size and the dot remain.
                    LabelSecondText(
                        text = "${formatFileSizeLog(file.fileSize)} · ${formatAddTime(file.addTime)}",
                    )
                }
                ImmutableImage(R.mipmap.ic_blue_play_continue, modifier = Modifier.size(24.dp))
            }
        }
    }
}

/**
 * addTime is in seconds and is multiplied by 1000 for Date's milliseconds. Values of 0 or less
 * return an empty string. Each call builds a new formatter using the default locale and time zone.
 */
private fun formatAddTime(addTimeSeconds: Long): String {
    if (addTimeSeconds <= 0) return ""
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(addTimeSeconds * 1000))
}

/**
 * Preview using a default ImdbBindDetailUiState, with all callbacks doing nothing.
 */
@DevicePreviews
@Composable
private fun ImdbBindTvNativeScreenPreview() {
    FebTheme {
        ImdbBindTvNativeScreen(
            uiState = ImdbBindDetailUiState(),
            loading = false,
            onCommentClick = {},
            onLangClick = {},
            onSeasonClick = {},
            onEpisodeFilePlayClick = { _, _ -> },
        )
    }
}
