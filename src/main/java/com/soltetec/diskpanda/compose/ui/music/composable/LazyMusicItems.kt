/*
 * Shows music files in a scrollable adaptive Compose grid, either as wide rows (MusicItem) or as
 * compact thumbnails (MusicThumbItem), as chosen by LazyMusicItemsType. Four variants differ in
 * their data source: a plain FilePreviewModel list, a plain OfflineMusicFile list, a paged
 * FilePreviewModel stream, and a paged FileModelWithStatus stream whose status is an observed
 * flow. The plain lists run topContent before their items, and the paged ones hand it to
 * PagingLazyVerticalGridIndex as the header. Cells are numbered from 1, and clicks go to the
 * caller's callbacks. Files with error == 1 are shown as errored and ignore item clicks.
 * LazyMusicItemsTypeIcon supplies the icon for each layout mode.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.music.FileModelWithStatus
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Lays out an in-memory FilePreviewModel list. When files is empty the grid holds only topContent,
 * with no placeholder.
 */
@Composable
fun LazyMusicItems(
    type: LazyMusicItemsType,
    files: List<FilePreviewModel>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    fileItemClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adaptive columns fit as many cells as allow the minimum width, counting the 8dp gaps. At
    // 800dp wide, the 16dp padding on each side leaves 768dp, so (768 + 8) / (350 + 8) ≈ 2.17
    // gives 2 columns in NORMAL mode. At 720dp the result is (688 + 8) / 358 ≈ 1.9, which gives 1
    // column.
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(350.dp),
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // topContent adds its entries to the same grid scope before the files, so it takes
                // the first positions and scrolls with them.
                topContent()
                // The label is the title unless that is null or blank, else file_name. A title of
                // "  " with file_name "a.mp3" shows "a.mp3". If the title is blank and file_name
                // is null, the !! throws. index is zero-based, so the first file is numbered 1.
                // downloadStatus is read as a plain field, so a change shows only when a new list
                // arrives. For an errored file, item clicks are dropped but moreClick still fires.
                itemsIndexed(files) { index, file ->
                    MusicItem(
                        (if (!file.title.isNullOrBlank()) file.title else file.file_name)!!,
                        file.toShareType(),
                        file.thumb ?: "",
                        file.artist ?: "",
                        file.album ?: "",
                        index + 1,
                        file.error == 1,
                        file.downloadStatus,
                        { moreClick(file) },
                        Modifier
                            .fillMaxWidth()
                            .debouncedClickable { if (file.error != 1) fileItemClick(file) },
                    )
                }
            }
        }

        // The thumbnail mode labels by file_name alone, ignoring title, and a null name becomes an
        // empty label. The item-click action goes both to MusicThumbItem and to the debounced
        // modifier, and both paths check error.
        LazyMusicItemsType.THUMB -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                topContent()
                itemsIndexed(files) { index, file ->
                    MusicThumbItem(
                        file.file_name ?: "",
                        file.toShareType(),
                        file.thumb ?: "",
                        file.artist ?: "",
                        file.album ?: "",
                        index + 1,
                        file.error == 1,
                        { moreClick(file) },
                        { if (file.error != 1) fileItemClick(file) },
                        Modifier
                            .fillMaxWidth()
                            .debouncedClickable { if (file.error != 1) fileItemClick(file) },
                    )
                }
            }
        }
    }
}

/**
 * Same layouts for OfflineMusicFile entries. Unlike LazyMusicItems, an empty list shows a
 * placeholder instead of the grid.
 */
@Composable
fun LazyMusicItems2(
    type: LazyMusicItemsType,
    files: List<OfflineMusicFile>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (OfflineMusicFile) -> Unit,
    fileItemClick: (OfflineMusicFile) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return skips the grid, so topContent is not shown for an empty list. The
    // placeholder gets a fresh Modifier rather than the caller's modifier.
    if (files.isEmpty()) {
        DefaultEmptyContent(
            modifier = Modifier
                .fillMaxSize()
        )
        return
    }
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            // The NORMAL minimum column width here is 300dp, not 350dp. At 720dp wide, (688 + 8) /
            // 308 ≈ 2.26 gives 2 columns, where the other variants give 1.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                topContent()
                // Each file is converted to a FilePreviewModel only to get its share type. The
                // error flag is always false here, so every item click reaches fileItemClick.
                itemsIndexed(files) { index, file ->
                    MusicItem(
                        (if (!file.title.isNullOrBlank()) file.title else file.fileName)!!,
                        file.toFilePreviewModel().toShareType(),
                        file.thumb ?: "",
                        file.artist ?: "",
                        file.album ?: "",
                        index + 1,
                        false,
                        file.downloadStatus,
                        { moreClick(file) },
                        Modifier
                            .fillMaxWidth()
                            .debouncedClickable { fileItemClick(file) },
                    )
                }
            }
        }

        LazyMusicItemsType.THUMB -> {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                topContent()
                itemsIndexed(files) { index, file ->
                    MusicThumbItem(
                        file.fileName ?: "",
                        file.toFilePreviewModel().toShareType(),
                        file.thumb ?: "",
                        file.artist ?: "",
                        file.album ?: "",
                        index + 1,
                        false,
                        { moreClick(file) },
                        { fileItemClick(file) },
                        Modifier
                            .fillMaxWidth()
                            .debouncedClickable { fileItemClick(file) },
                    )
                }
            }
        }
    }
}


/**
 * Draws the icon for a layout mode, with one mipmap resource per LazyMusicItemsType value.
 */
@Composable
fun LazyMusicItemsTypeIcon(
    type: LazyMusicItemsType,
    modifier: Modifier = Modifier,
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            ImmutableImage(
                resId = R.mipmap.ic_switch_to_list_mode,
                modifier = modifier,
            )
        }

        LazyMusicItemsType.THUMB -> {
            ImmutableImage(
                resId = R.mipmap.ic_recent_mode_thumb_no_filename,
                modifier = modifier,
            )
        }
    }
}

/**
 * Paged version of LazyMusicItems. The items, the item index and the header placement come from
 * PagingLazyVerticalGridIndex. Its arguments are passed by position, so their order must match its
 * parameter list.
 */
@Composable
fun PagingLazyMusicItems(
    type: LazyMusicItemsType,
    items: LazyPagingItems<FilePreviewModel>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    fileItemClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column widths (350dp and 150dp), padding, spacing and per-item logic match
    // LazyMusicItems, so a change to one usually needs the same change in the other.
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            PagingLazyVerticalGridIndex(
                items,
                GridCells.Adaptive(350.dp),
                modifier.fillMaxSize(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                PaddingValues(horizontal = 16.dp),
                header = topContent,
            ) { index, item ->
                MusicItem(
                    (if (!item.title.isNullOrBlank()) item.title else item.file_name)!!,
                    item.toShareType(),
                    item.thumb ?: "",
                    item.artist ?: "",
                    item.album ?: "",
                    index + 1,
                    item.error == 1,
                    item.downloadStatus,
                    { moreClick(item) },
                    Modifier
                        .fillMaxWidth()
                        .debouncedClickable { if (item.error != 1) fileItemClick(item) },
                )
            }
        }

        // The thumbnail cell labels by file_name only, and it gates the item click on error along
        // both the callback path and the modifier path.
        LazyMusicItemsType.THUMB -> {
            PagingLazyVerticalGridIndex(
                items,
                GridCells.Adaptive(150.dp),
                modifier.fillMaxSize(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                PaddingValues(horizontal = 16.dp),
                header = topContent,
            ) { index, item ->
                MusicThumbItem(
                    item.file_name ?: "",
                    item.toShareType(),
                    item.thumb ?: "",
                    item.artist ?: "",
                    item.album ?: "",
                    index + 1,
                    item.error == 1,
                    { moreClick(item) },
                    { if (item.error != 1) fileItemClick(item) },
                    Modifier
                        .fillMaxWidth()
                        .debouncedClickable { if (item.error != 1) fileItemClick(item) },
                )
            }
        }
    }
}


/**
 * Pages FileModelWithStatus wrappers. Each cell renders the wrapped file and passes that inner
 * FilePreviewModel, not the wrapper, to moreClick and fileItemClick.
 */
@Composable
fun PagingLazyMusicItems2(
    type: LazyMusicItemsType,
    items: LazyPagingItems<FileModelWithStatus>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    fileItemClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            PagingLazyVerticalGridIndex(
                items,
                GridCells.Adaptive(350.dp),
                modifier.fillMaxSize(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                PaddingValues(horizontal = 16.dp),
                header = topContent,
            ) { index, model ->
                val file = model.file
                // Collecting the status inside the cell means a status change recomposes only that
                // cell, not the whole list. collectAsStateWithLifecycle stops collecting while the
                // lifecycle is below STARTED.
                val status by model.status.collectAsStateWithLifecycle()
                MusicItem(
                    (if (!file.title.isNullOrBlank()) file.title else file.file_name)!!,
                    file.toShareType(),
                    file.thumb ?: "",
                    file.artist ?: "",
                    file.album ?: "",
                    index + 1,
                    file.error == 1,
                    status,
                    { moreClick(file) },
                    Modifier
                        .fillMaxWidth()
                        .debouncedClickable { if (file.error != 1) fileItemClick(file) },
                )
            }
        }

        // The thumbnail layout matches PagingLazyMusicItems, with each cell reading its fields
        // from the wrapper's file.
        LazyMusicItemsType.THUMB -> {
            PagingLazyVerticalGridIndex(
                items,
                GridCells.Adaptive(150.dp),
                modifier.fillMaxSize(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                PaddingValues(horizontal = 16.dp),
                header = topContent,
            ) { index, model ->
                val file = model.file
                val status by model.status.collectAsStateWithLifecycle()
                MusicThumbItem(
                    file.file_name ?: "",
                    file.toShareType(),
                    file.thumb ?: "",
                    file.artist ?: "",
                    file.album ?: "",
                    index + 1,
                    file.error == 1,
                    { moreClick(file) },
                    { if (file.error != 1) fileItemClick(file) },
                    Modifier
                        .fillMaxWidth()
                        .debouncedClickable { if (file.error != 1) fileItemClick(file) },
                )
            }
        }
    }
}
