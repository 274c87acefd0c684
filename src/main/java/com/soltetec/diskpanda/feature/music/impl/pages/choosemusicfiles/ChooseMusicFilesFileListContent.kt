/*
 * Shows a paged, selectable list of files for picking music. The public composable collects the
 * view model's paged files and its set of selected fids, then builds one row per file, marked
 * selected when its fid is in that set. Each row click passes the whole item to the view model's
 * toggleSelect. Selection state lives only in the view model, and the list redraws when the
 * collected set changes.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem

@Composable
fun ChooseMusicFilesFileListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: ChooseMusicFilesViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsLazyPagingItems turns the paging flow into items that load page by page as the
    // column scrolls; itemKey ties each row to its file's fid across page loads.
    val filesList = viewModel.files.collectAsLazyPagingItems()
    // Reading selectedFids through collectAsState means each new set from the view model
    // recomposes this list and recomputes every row's selected flag.
    val selectedFids by viewModel.selectedFids.collectAsState()

    PagingLazyColumn(
        items = filesList,
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        itemKey = { it.fid },
    ) { item ->
        ChooseMusicFileListItem(
            animatedVisibilityScope = animatedVisibilityScope,
            item = item,
            selected = item.fid in selectedFids,
            onItemClick = viewModel::toggleSelect,
        )
    }
}

/**
 * Row adapter that takes a selected flag computed by the caller and wraps the item-taking callback
 * into the no-argument itemClick FileListItem expects; long click does nothing here.
 */
@Composable
private fun ChooseMusicFileListItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    item: ChooseMusicFileItem,
    selected: Boolean,
    onItemClick: (ChooseMusicFileItem) -> Unit,
) {
    // Rows reuse the shared file list item in select mode, with the more action disabled by
    // passing null.
    FileListItem(
        animatedVisibilityScope = animatedVisibilityScope,
        selectMode = true,
        fid = item.fid,
        selected = selected,
        filename = item.fileName,
        fileShareType = if (item.selectable) FileShareType.EMPTY else FileShareType.COLLABORATE,
        isFolder = item.isDir,
        thumb = item.thumb,
        time = item.time,
        size = item.fileSize,
        remark = item.remark,
        collected = item.isCollect,
        downloadState = item.downloadStatus,
        isLoading = item.showCustomThumb,
        isActive = item.audioList,
        itemClick = { onItemClick(item) },
        itemLongClick = {},
        moreClick = null,
        inProgress = item.isMediaComplete,
        progressText = item.quality,
        progressSpeed = item.duration,
        progressValue = item.progressPercent,
        progressExtra = item.lastProgressTime,
    )
}
