/*
 * Renders a movie detail page as one scrolling list: a poster, the title and meta line, a stats
 * row, the description, and then the files bound to the movie. ImdbBindMovieNativeRoute collects
 * the view model's uiState and turns the comment and language clicks into calls that carry the
 * resolved IMDb id or the language list. ImdbBindMovieNativeScreen wraps the list in a loading
 * dialog and passes the state to populateFileLazyColumn, which adds the rows in a fixed order.
 * Each file row sends its own FilePreviewModelDto to onFilePlayClick.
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
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils

@Composable
fun ImdbBindMovieNativeRoute(
    imdbId: String,
    onMediaCommentClick: (String) -> Unit,
    onChooseLanguageClick: (List<VideoLangDto>) -> Unit,
    onFilePlayClick: (FilePreviewModelDto) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ImdbBindMovieNativeViewModel,
) {
    // The click lambdas below read the delegated uiState when they run, not when they are built,
    // so a click passes the latest resolvedImdbId or langList.
    val uiState by viewModel.uiState.collectAsState()
    var loading by remember { mutableStateOf(false) }

    ImdbBindMovieNativeScreen(
        uiState = uiState,
        loading = loading,
        onCommentClick = { onMediaCommentClick(uiState.resolvedImdbId) },
        onLangClick = { onChooseLanguageClick(uiState.langList) },
        onFilePlayClick = onFilePlayClick,
        modifier = modifier,
    )
}

/**
 * Stateless: everything comes from uiState and the callbacks, so it can be driven with a
 * hand-built state, and loading defaults to false.
 */
@Composable
fun ImdbBindMovieNativeScreen(
    uiState: ImdbBindDetailUiState,
    loading: Boolean = false,
    onCommentClick: () -> Unit,
    onLangClick: () -> Unit,
    onFilePlayClick: (FilePreviewModelDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog shows while either the state's own loading flag or the caller's loading flag is
    // true.
    LoadingDialogContainer(
        (uiState.loading || loading),
        {},
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            populateFileLazyColumn(
                state = uiState,
                onCommentClick = onCommentClick,
                onLangClick = onLangClick,
                onFilePlayClick = onFilePlayClick,
            )
        }
    }
}

/**
 * Adds the poster, title, stats and description rows first, then the header and one row per file.
 * An empty fileList leaves out the header and the file rows entirely, so only the first four rows
 * are shown.
 */
private fun LazyListScope.populateFileLazyColumn(
    state: ImdbBindDetailUiState,
    onCommentClick: () -> Unit,
    onLangClick: () -> Unit,
    onFilePlayClick: (FilePreviewModelDto) -> Unit,
) {
    item { renderPosterItem(state = state) }
    item { renderTitleItem(state = state) }
    item {
        renderStatsItem(
            onCommentClick = onCommentClick,
            state = state,
            onLangClick = onLangClick,
        )
    }
    item { renderDescriptionItem(state = state) }
    if (state.fileList.isNotEmpty()) {
        item { renderFilesHeader() }
        renderFileItem(
            onFilePlayClick = onFilePlayClick,
            fileList = state.fileList,
        )
    }
}

@Composable
internal fun renderPosterItem(state: ImdbBindDetailUiState) {
    // The poster takes 45% of the row width and is 1.5 times as tall. For example, a 360dp screen
    // minus 16dp padding on each side gives 328dp, so the poster is about 147.6dp wide and 221.4dp
    // tall. Crop fills that box without stretching the image.
    RemoteImage(
        state.poster,
        Modifier
            .fillMaxWidth(0.45f)
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
internal fun renderTitleItem(state: ImdbBindDetailUiState) {
    Text(
        text = state.title,
        color = FebTheme.colors.primaryText,
        fontWeight = FontWeight.Bold
    )
    // The meta line is skipped when it is empty or only whitespace, so it leaves no 4dp gap under
    // the title.
    if (state.metaInfo.isNotBlank()) {
        LabelSecondText(
            state.metaInfo,
            Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
internal fun renderStatsItem(
    onCommentClick: () -> Unit,
    state: ImdbBindDetailUiState,
    onLangClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rating block is not clickable; only the comment block and the language label react
        // to taps.
        Row(verticalAlignment = Alignment.CenterVertically) {
            ImmutableImage(
                R.mipmap.ic_yellow_star,
                Modifier.size(16.dp)
            )
            Spacer(Modifier.width(4.dp))
            Text(text = state.rating, color = FebTheme.colors.primaryText)
        }
        Row(
            modifier = Modifier.clickable(onClick = onCommentClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                R.mipmap.ic_media_review,
                Modifier.size(16.dp)
            )
            Spacer(Modifier.width(4.dp))
            // A count of zero shows the word "Comment" instead of "0"; a count of 12 shows "12".
            Text(
                text = if (state.commentCount == 0) "Comment" else state.commentCount.toString(),
                color = FebTheme.colors.primaryText
            )
        }
        // The language label appears only when showLang is set. Tapping it calls onLangClick,
        // which the route turns into onChooseLanguageClick with the current langList.
        if (state.showLang) {
            Text(
                text = state.langLabel,
                color = FebTheme.colors.primaryText,
                modifier = Modifier.clickable(onClick = onLangClick)
            )
        }
    }
}

@Composable
internal fun renderDescriptionItem(state: ImdbBindDetailUiState) {
    LabelSecondText(state.description)
}

@Composable
private fun renderFilesHeader() {
}

/**
 * Forwards the tapped file unchanged to the play callback.
 */
internal fun invokeFileClick(
    onFilePlayClick: (FilePreviewModelDto) -> Unit,
    file: FilePreviewModelDto,
) = onFilePlayClick(file)

private fun LazyListScope.renderFileItem(
    onFilePlayClick: (FilePreviewModelDto) -> Unit,
    fileList: List<FilePreviewModelDto>,
) {
    // The key lambda takes the index and the file and returns the file's fid. This lets the list
    // match each row to its file when the list changes.
    itemsWithStableKeys(
        fileList,
        { _, item -> item.fid }
    ) { file ->
        BoundFileRow(
            dto = file,
            onClick = { invokeFileClick(onFilePlayClick, file) },
        )
        // A light divider follows every file row, the last one included.
        LineLight(Modifier.padding(top = 8.dp))
    }
}

@DevicePreviews
@Composable
private fun ImdbBindMovieNativeScreenPreview() {
    FebTheme {
        ImdbBindMovieNativePreviewContent()
    }
}

@Composable
private fun BoundFileRow(
    dto: FilePreviewModelDto,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the 24dp play icon leaves over, so long
        // names do not push the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            LabelText(dto.fileName)
            // The second line joins the formatted file size, a " · " separator and the fid.
            LabelSecondText(FilePageUtils.concat3(formatFileSizeLog(dto.fileSize), " · ", dto.fid))
        }
        ImmutableImage(R.mipmap.ic_blue_play_continue, Modifier.size(24.dp))
    }
}

@Composable
private fun ImdbBindMovieNativePreviewContent() {
}
