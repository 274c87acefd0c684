/*
 * Renders a list of offline music tracks as a lazy vertical grid in one of two layouts, list rows
 * or thumbnail tiles, picked by LazyMusicItemsType, and shows a shared empty view when there are
 * no tracks. LazyMusicItems2 chooses the column width and hands off to a private LazyGridScope
 * builder, which emits the caller's topContent first and then one keyed cell per track. Both
 * builders map each OfflineTracksFileItem to display strings the same way and route taps and the
 * more action back through the two callbacks. LazyMusicItemsTypeIcon supplies the matching icon
 * for a mode switch.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.lazyItemKey
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem

@Composable
fun LazyMusicItems2(
    type: LazyMusicItemsType,
    files: List<OfflineTracksFileItem>,
    topContent: LazyGridScope.() -> Unit,
    moreClick: (OfflineTracksFileItem) -> Unit,
    fileItemClick: (OfflineTracksFileItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no files the grid is never built, so topContent is not shown either, and the empty view
    // fills the whole space without the caller's modifier.
    if (files.isEmpty()) {
        DefaultEmptyContent(
            modifier = Modifier
                .fillMaxSize()
        )
    } else {
        when (type) {
            LazyMusicItemsType.NORMAL -> {
                // Adaptive columns fit as many cells of at least 300dp as the width allows, so a
                // 400dp screen (368dp after padding) gets one column here but two in THUMB mode,
                // since 150 + 8 + 150 fits.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 300.dp),
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        addListGridItems(topContent, files, moreClick, fileItemClick)
                    }
                )
            }

            LazyMusicItemsType.THUMB -> {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 150.dp),
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        addThumbGridItems(topContent, files, fileItemClick, moreClick)
                    },
                )
            }
        }
    }
}

@Composable
fun LazyMusicItemsTypeIcon(
    type: LazyMusicItemsType,
    modifier: Modifier = Modifier
) {
    when (type) {
        LazyMusicItemsType.NORMAL -> {
            ImmutableImage(
                resId = R.mipmap.ic_switch_to_list_mode,
                modifier = modifier
            )
        }

        LazyMusicItemsType.THUMB -> {
            ImmutableImage(
                resId = R.mipmap.ic_recent_mode_thumb_no_filename,
                modifier = modifier
            )
        }
    }
}

/**
 * In each row, tapping plays or opens the track, while both a long press and the row's more button
 * call moreClick.
 */
private fun LazyGridScope.addListGridItems(
    topContent: LazyGridScope.() -> Unit,
    files: List<OfflineTracksFileItem>,
    moreClick: (OfflineTracksFileItem) -> Unit,
    fileItemClick: (OfflineTracksFileItem) -> Unit
) {
    // Called before itemsIndexed so any header cells the caller adds come ahead of the tracks.
    topContent(this)
    // Cells are keyed by fid, which keeps item state with its track when the list changes;
    // trackIndex is 1-based, so the first row shows 1.
    itemsIndexed(
        files,
        key = lazyItemKey(files, { it.fid }),
    ) { index, item ->
        MusicItem(
            name = item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            trackIndex = index + 1,
            listSelecting = false,
            downloadProgress = item.downloadStatus,
            moreClick = { moreClick(item) },
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { moreClick(item) },
                    onClick = { fileItemClick(item) }
                ),
            selected = item.playing
        )
    }
}

/**
 * Takes fileItemClick before moreClick, the reverse of addListGridItems, so callers must pass
 * arguments in this order.
 */
private fun LazyGridScope.addThumbGridItems(
    topContent: LazyGridScope.() -> Unit,
    files: List<OfflineTracksFileItem>,
    fileItemClick: (OfflineTracksFileItem) -> Unit,
    moreClick: (OfflineTracksFileItem) -> Unit
) {
    topContent(this)
    itemsIndexed(
        files,
        key = lazyItemKey(files, { it.fid })
    ) { index, item ->
        MusicThumbItem(
            name = item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            position = index + 1,
            isCurrent = false,
            moreClick = {
                moreClick(item)
            }, itemClick = {
                fileItemClick(item)
            }, modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable {
                    // Both the tile's itemClick and this debounced click on the modifier call
                    // fileItemClick; there is no long-press action in thumb mode.
                    fileItemClick(item)
                },
            isPlaying = item.playing
        )
    }
}
