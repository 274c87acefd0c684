/*
 * Shows the user's favorite music files inside the station scaffold and turns its buttons into
 * callbacks and view model actions. MusicFavoriteScreen waits for filesResult through
 * LoadingContainer, converts the view model's layout type to the scaffold's header type, and gives
 * the header content to FavoriteItems, which places it in the first full-width grid cell above the
 * files. Play and shuffle both start from the first file, and the download-all dialog reads the
 * file list again from uiState.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffold
import com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType as HeaderItemsType

/**
 * The user's favorite music: a collapsing header with the artists, play and shuffle buttons, sort
 * and layout toggles, and a download-all action behind a confirmation dialog.
 */
@Composable
fun MusicFavoriteScreen(
    onBackClick: () -> Unit,
    onPlayMusic: (MusicFavoriteFileItem, Boolean) -> Unit,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onOpenMusicStation: () -> Unit,
    onOpenMore: (MusicFavoriteFileItem) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MusicFavoriteViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Dialog visibility lives in composition rather than in the view model; the scaffold menu sets
    // it and the dialog's dismiss clears it.
    val showDownloadDialog = remember { mutableStateOf(false) }
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier,
    ) {
        LoadingContainer(
            result = uiState.filesResult,
            onRetry = viewModel::refresh,
            modifier = Modifier.fillMaxSize(),
        ) { success ->
            val files = success.data
            val type = uiState.topActionData.type
            // Only THUMB maps to the header's THUMB; every other layout type maps to NORMAL. Play
            // and shuffle both send the first file, with shuffle false or true, and do nothing
            // when files is empty.
            MusicStationScaffold(
                artistList = uiState.artistList,
                isSelected = uiState.topActionData.reverse,
                type = if (type == LazyMusicItemsType.THUMB) HeaderItemsType.THUMB else HeaderItemsType.NORMAL,
                title = stringResource(R.string.my_favorite),
                secondTitle = "",
                descContent = { FavoriteDescription(onOpenMusicStation) },
                bgContent = { RemoteImage(R.mipmap.ic_favorite_music_bg, Modifier.fillMaxSize()) },
                playClick = { files.firstOrNull()?.let { onPlayMusic(it, false) } },
                randomPlayClick = { files.firstOrNull()?.let { onPlayMusic(it, true) } },
                displayTypeClick = { viewModel.onAction(MusicFavoriteAction.ToggleType) },
                artistClick = onArtistClick,
                moreArtistClick = onMoreArtistClick,
                sortClick = { viewModel.onAction(MusicFavoriteAction.ToggleSort) },
                backClick = onBackClick,
                actions = listOf(stringResource(R.string.download)),
                menuContent = { _, index -> if (index == 0) showDownloadDialog.value = true },
            ) { padding, topContent ->
                if (files.isEmpty()) {
                    // With no files, the placeholder replaces the whole grid, so topContent is not
                    // placed either.
                    DefaultEmptyContent(Modifier.fillMaxSize().padding(padding))
                } else {
                    // Tapping a file plays it without shuffle; the more button hands the file to
                    // onOpenMore.
                    FavoriteItems(
                        type = type,
                        files = files,
                        topContent = topContent,
                        moreClick = onOpenMore,
                        fileItemClick = { onPlayMusic(it, false) },
                        modifier = Modifier.fillMaxSize().padding(padding),
                    )
                }
            }
        }
    }
    if (showDownloadDialog.value) {
        // If getSuccessData yields null, an empty list is used, so the message counts 0 files.
        val files = uiState.filesResult.getSuccessData() ?: emptyList()
        // files.size is passed twice: first to choose the plural form, then as the number shown in
        // the text.
        MessageHintDialog(
            pluralStringResource(R.plurals.sureToDownloadFiles, files.size, files.size),
            onDismiss = { showDownloadDialog.value = false },
            onConfirm = { viewModel.onAction(MusicFavoriteAction.StartDownload(files)) },
        )
    }
}

/**
 * The header text; its "BUTTON" span opens the music station.
 */
@Composable
private fun FavoriteDescription(onOpenMusicStation: () -> Unit) {
    // clickTextStyle marks the annotated part in the primary color, bold and underlined; the rest
    // is faint white, both at 13 sp.
    val text = parseTextWithStyle(
        text = stringResource(R.string.music_favorite_detail_desc),
        clickTextStyle = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        ),
        defaultTextStyle = SpanStyle(Color.White.copy(alpha = 0.4f), fontSize = 13.sp),
    )
    // A click opens the music station only when a BUTTON annotation covers exactly the tapped
    // offset; taps on plain text do nothing.
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(end = 16.dp, bottom = 16.dp),
        onClick = { offset ->
            if (text.getStringAnnotations("BUTTON", offset, offset).firstOrNull() != null) {
                onOpenMusicStation()
            }
        },
    )
}

/**
 * The favorite files as rows or thumbnails, below the scaffold's header content.
 */
@Composable
private fun FavoriteItems(
    type: LazyMusicItemsType,
    files: List<MusicFavoriteFileItem>,
    topContent: @Composable () -> Unit,
    moreClick: (MusicFavoriteFileItem) -> Unit,
    fileItemClick: (MusicFavoriteFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // thumb chooses both the minimum cell width and the item adapters; on a grid 360 dp wide, 32
    // dp of padding leaves 328 dp, which fits two 150 dp thumbnail columns with 8 dp spacing (308
    // dp) but only one 300 dp row column.
    val thumb = type == LazyMusicItemsType.THUMB
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (thumb) 150.dp else 300.dp),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // maxLineSpan makes the header cover every column, so it stays one full-width row above
        // the files whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) { topContent() }
        if (thumb) {
            // Items are keyed by fid, so fids must be unique within files, because a lazy grid
            // rejects duplicate keys; each file takes one cell.
            val content = ThumbItemsContent(files, moreClick, fileItemClick)
            items(
                count = files.size,
                key = ThumbItemsKey({ _, item -> item.fid }, files),
                span = ThumbItemsSpan({ _, _, _ -> GridItemSpan(1) }, files),
                contentType = ThumbItemsType(files),
            ) { index -> content(this, index) }
        } else {
            // The row layout uses the same fid keys and one-cell spans as the thumbnail branch and
            // differs only in the adapter classes.
            val content = ListItemsContent(files, moreClick, fileItemClick)
            items(
                count = files.size,
                key = ListItemsKey({ _, item -> item.fid }, files),
                span = ListItemsSpan({ _, _, _ -> GridItemSpan(1) }, files),
                contentType = ListItemsType(files),
            ) { index -> content(this, index) }
        }
    }
}
