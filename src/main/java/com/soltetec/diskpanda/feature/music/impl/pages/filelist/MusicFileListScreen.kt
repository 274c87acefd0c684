/*
 * Renders a paged list of audio files inside a scaffold with a tab bar and a back button. The view
 * model's pager is collected into lazy paging items, and each item becomes an AudioFileItem row.
 * Tapping a row reports the file together with the view model's type, while the more icon reports
 * only the file.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.filelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

/**
 * A row shows the file name when the title is blank, so an entry with title "   " and fileName
 * "a.mp3" is shown as "a.mp3". Row taps go through debouncedClickable rather than a plain click
 * handler.
 */
@Composable
fun MusicFileListScreen(
    title: String,
    viewModel: MusicFileListViewModel,
    onBackClick: () -> Unit,
    onFileClick: (MusicFileListFileItem, String) -> Unit,
    onFileMoreClick: (MusicFileListFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting the pager here ties the paging items to this composition, while the pages
    // themselves stay cached in the view model's scope.
    val musicFiles = viewModel.pager.collectAsLazyPagingItems()
    // Each row is keyed by its fid through itemKey, and rows are spaced 12dp apart inside 16dp
    // padding.
    TabScaffold(
        showTabBar = true,
        title = title,
        modifier = modifier,
        onBackClick = onBackClick,
        content = {
            PagingLazyColumn<MusicFileListFileItem>(
                items = musicFiles,
                contentPadding = PaddingValues(16.dp),
                itemKey = { it.fid },
                verticalArrangement = Arrangement.spacedBy(12.dp),
                pagingItemContent = { file ->
                    AudioFileItem(
                        false,
                        false,
                        cover = file.thumb,
                        name = file.title.ifBlank { file.fileName },
                        artistName = file.artist,
                        album = file.album,
                        modifier = Modifier
                            .fillMaxWidth()
                            .debouncedClickable(
                                onClick = { onFileClick(file, viewModel.type) },
                            ),
                        showMoreIcon = true,
                        onMoreClick = { onFileMoreClick(file) },
                    )
                },
            )
        },
    )
}
