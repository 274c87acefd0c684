/*
 * Shows a paged file listing in the layout chosen by the preview mode in the UI state, plus a
 * bottom sheet for picking a sort filter. On success, FileListContent builds a header from the
 * optional caller header and the sort/mode bar, then hands it to FileList. FileList dispatches to
 * one of four lazy layouts: a column, two adaptive grids or a staggered grid. Each layout maps
 * FilePreviewModel fields onto an item composable. A remembered boolean decides whether the filter
 * sheet is shown; the sort button toggles it and the sheet receives the same state object.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalStaggeredGrid
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.SwipeRefreshLoading
import com.soltetec.diskpanda.compose.ui.common.composables.FileListModeContent
import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.isMediaComplete
import com.soltetec.diskpanda.model.isSelected

/**
 * Renders by UI state: Success shows the list and, when requested, the filter sheet; Loading shows
 * SwipeRefreshLoading; Error composes nothing at all.
 */
@Composable
fun FileListContent(
    uiState: FileListUiState,
    showGridWidget: Boolean,
    data: LazyPagingItems<FilePreviewModel>,
    filterChanged: (Int) -> Unit,
    modeClick: () -> Unit,
    itemClick: (FilePreviewModel) -> Unit,
    itemLongClick: (FilePreviewModel) -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    when (uiState) {
        is FileListUiState.Success -> {
            // Remembered without keys inside the Success branch, so the flag survives
            // recomposition but resets to false if the state leaves Success and later returns.
            val show = remember {
                mutableStateOf(false)
            }
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FileList(
                    filePreviewMode = uiState.mode,
                    pagingItems = data,
                    showWidget = showGridWidget,
                    itemClick = itemClick,
                    itemLongClick = itemLongClick,
                    onDropDownItemClickListener = moreClick,
                    headItem = {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // When showGridWidget is true, the caller's header is left out and
                            // only the sort/mode bar remains at the top of the list. The same flag
                            // is passed down as each item's selectMode.
                            if (!showGridWidget) {
                                headItem()
                            }
                            // Tapping the sort label flips the flag, which adds or removes the
                            // BottomSheet below.
                            FileSortAndMode(
                                item = uiState.selectFilter,
                                filePreviewMode = uiState.mode,
                                sortClick = {
                                    show.value = !show.value
                                },
                                modeClick = modeClick
                            )
                        }
                    }
                )
            }
            // The sheet is composed only while the flag is true. The same MutableState is passed
            // into BottomSheet, so both sides share one visibility value.
            if (show.value) {
                // The order inside itemClick matters. The new filter is reported first, then the
                // paging data is refreshed so it reloads under that filter, and only then is the
                // sheet dismissed.
                BottomSheet(show) { dismiss ->
                    FileFilterMainContent(
                        list = uiState.filters,
                        select = uiState.selectFilter.title,
                        itemClick = {
                            filterChanged(it)
                            data.refresh()
                            dismiss()
                        }
                    )
                }
            }
        }

        is FileListUiState.Loading -> SwipeRefreshLoading()
        is FileListUiState.Error -> Unit
    }
}

/**
 * Lists the filter groups, each drawn by FilterItem. select is the title resource id of the
 * current choice. Every group must have a non-null items list with at least two entries. A null
 * list throws on the !! and a shorter list throws on the index, while entries past the second are
 * ignored. Group titles are the LazyColumn keys, so they must be unique across the list.
 */
@Composable
private fun FileFilterMainContent(
    list: List<FileFilter>,
    select: Int,
    itemClick: (Int) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(list, key = { item -> item.title }) { item ->
            FilterItem(
                firstIcon = item.items!![0].resId,
                secondIcon = item.items!![1].resId,
                title = item.title,
                firstTitle = item.items!![0].title,
                secondTitle = item.items!![1].title,
                selectTitle = select,
                itemClick = itemClick
            )
        }
    }
}

/**
 * Draws one group: a heading row followed by two tappable option rows. A tap reports the option's
 * title resource id, not an index, so an option is identified by its string id. The check mark
 * appears on every row whose title equals selectTitle; if both titles were equal, both rows would
 * be marked.
 */
@Composable
internal fun FilterItem(
    firstIcon: Int,
    secondIcon: Int,
    title: Int,
    firstTitle: Int,
    secondTitle: Int,
    selectTitle: Int,
    itemClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 37dp height combined with wrapContentHeight(CenterVertically) centres the
        // heading text vertically inside the coloured band.
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container)
                .padding(start = 16.dp)
                .height(37.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            color = FebTheme.colors.onContainer,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )

        // clickable comes after padding in the chain, so the 16dp side margins are outside the tap
        // area. weight(1f) on the title lets the text take the leftover width, which pushes the
        // check mark to the end.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable { itemClick.invoke(firstTitle) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = firstIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(width = 16.dp))
            Text(
                text = stringResource(id = firstTitle),
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
            // The selection is matched by resource id, so the current filter's title must come
            // from the same option objects shown here.
            if (selectTitle == firstTitle) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
        // This row mirrors the first one, but for the second option of the group.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable { itemClick.invoke(secondTitle) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = secondIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(width = 16.dp))
            Text(
                text = stringResource(id = secondTitle),
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
            if (selectTitle == secondTitle) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }
}

/**
 * Picks the layout from filePreviewMode. onDropDownItemClickListener and showFileName are
 * forwarded only to the LIST and THUMB layouts. THUMB_NO_FILENAME and STAGGERED receive neither,
 * so they offer no more-button callback.
 */
@Composable
fun FileList(
    filePreviewMode: FilePreviewMode,
    pagingItems: LazyPagingItems<FilePreviewModel>,
    showWidget: Boolean,
    itemClick: (FilePreviewModel) -> Unit,
    itemLongClick: (FilePreviewModel) -> Unit,
    onDropDownItemClickListener: ((FilePreviewModel) -> Unit)? = null,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showFileName: Boolean = true
) {
    when (filePreviewMode) {
        FilePreviewMode.LIST -> FileNormalList(
            list = pagingItems,
            showWidget = showWidget,
            onItemClick = itemClick,
            onLongClickListener = itemLongClick,
            onDropDownItemClickListener = onDropDownItemClickListener,
            header = headItem,
            modifier = modifier,
            showFileName = showFileName,
        )

        FilePreviewMode.THUMB -> FileThumbList(
            pagingItems = pagingItems,
            showWidget = showWidget,
            itemLongClick = itemLongClick,
            itemClick = itemClick,
            onDropDownItemClickListener = onDropDownItemClickListener,
            headItem = headItem,
            modifier = modifier,
            showFileName = showFileName
        )

        FilePreviewMode.THUMB_NO_FILENAME -> FileThumbNoFileNameList(
            pagingItems = pagingItems,
            showWidget = showWidget,
            itemClick = itemClick,
            longClick = itemLongClick,
            headItem = headItem,
            modifier = modifier
        )

        FilePreviewMode.STAGGERED -> FileThumbStaggeredList(
            pagingItems = pagingItems,
            showWidget = showWidget,
            longClick = itemLongClick,
            itemClick = itemClick,
            headItem = headItem,
            modifier = modifier
        )
    }
}

/**
 * Grid with adaptive columns at least 100dp wide and 16dp gaps. On a 360dp screen, the 16dp side
 * padding leaves 328dp. Then (328 + 16) / (100 + 16) ≈ 2.97, which rounds down to 2 columns of
 * (328 − 16) / 2 = 156dp each.
 */
@Composable
fun FileThumbList(
    pagingItems: LazyPagingItems<FilePreviewModel>,
    showWidget: Boolean,
    itemClick: (FilePreviewModel) -> Unit,
    itemLongClick: (FilePreviewModel) -> Unit,
    onDropDownItemClickListener: ((FilePreviewModel) -> Unit)?,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showFileName: Boolean = true
) {
    // Each cell prefers thumb_big when it is non-blank, falls back to thumb, and uses an empty
    // string when both are null. moreClick calls the listener only if one was given, so with a
    // null listener the tap does nothing. showFileName is passed as showMore.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            // the header spans the whole row
            item(span = { GridItemSpan(maxLineSpan) }) {
                headItem()
            }
        },
        emptyContent = {},
        pagingItemContent = { item ->
            FileThumbItem(
                selectMode = showWidget,
                fid = getUsefulFid(item),
                isChecked = item.isSelected,
                filename = item.file_name.orEmpty(),
                fileShareType = item.toShareType(),
                isFolder = item.is_dir == 1,
                thumb = if (!item.thumb_big.isNullOrBlank()) item.thumb_big.orEmpty() else item.thumb.orEmpty(),
                hasInlineImage = item.is_collect != 0,
                downloadStatus = item.downloadStatus,
                isStarred = item.showCustomThumb == 1,
                isOffline = item.is_music_list != -1,
                itemLongClick = { itemLongClick(item) },
                itemClick = { itemClick(item) },
                moreClick = { onDropDownItemClickListener?.invoke(item) },
                showProgress = item.isMediaComplete,
                topEndTag = CommonUtils.getQualityDesc(item.quality),
                topStartTag = item.durationFormat.orEmpty(),
                progressSpeed = item.percentFormat.orEmpty(),
                progressPercent = item.lastProgressTime.orEmpty(),
                showMore = showFileName,
            )
        }
    )
}

/**
 * Denser grid: the same 100dp minimum but only 5dp gaps, and no more-button callback. With 328dp
 * of usable width, (328 + 5) / (100 + 5) ≈ 3.17 gives 3 columns of (328 − 10) / 3 = 106dp each.
 */
@Composable
fun FileThumbNoFileNameList(
    pagingItems: LazyPagingItems<FilePreviewModel>,
    showWidget: Boolean,
    itemClick: (FilePreviewModel) -> Unit,
    longClick: (FilePreviewModel) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same thumbnail choice as FileThumbList: thumb_big if non-blank, otherwise thumb.
    // Unlike FileThumbList it passes no time, size or remark text.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            // the header spans the whole row
            item(span = { GridItemSpan(maxLineSpan) }) {
                headItem()
            }
        },
        emptyContent = {},
        pagingItemContent = { item ->
            FileThumbNoFileNameItem(
                selectMode = showWidget,
                fid = getUsefulFid(item),
                selected = item.isSelected,
                filename = item.file_name.orEmpty(),
                fileShareType = item.toShareType(),
                hasNew = item.is_dir == 1,
                thumb = if (!item.thumb_big.isNullOrBlank()) item.thumb_big.orEmpty() else item.thumb.orEmpty(),
                isFolder = item.showCustomThumb == 1,
                isShare = item.is_music_list != -1,
                longClick = { longClick(item) },
                itemClick = { itemClick(item) },
                isProgress = item.isMediaComplete,
                topEndText = CommonUtils.getQualityDesc(item.quality),
                topStartText = item.durationFormat.orEmpty(),
                percentText = item.percentFormat.orEmpty()
            )
        }
    )
}

/**
 * Staggered grid whose lanes are at least 140dp wide. With 328dp usable width and 5dp horizontal
 * gaps, (328 + 5) / (140 + 5) ≈ 2.3 gives 2 lanes. Vertical spacing goes through the wrapper's
 * spacing parameter instead of a verticalArrangement.
 */
@Composable
fun FileThumbStaggeredList(
    pagingItems: LazyPagingItems<FilePreviewModel>,
    showWidget: Boolean,
    itemClick: (FilePreviewModel) -> Unit,
    longClick: (FilePreviewModel) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The header is added through extraContent as a FullLine item, so it stays above every lane
    // instead of taking up a single lane.
    PagingLazyVerticalStaggeredGrid(
        pagingData = pagingItems,
        columns = StaggeredGridCells.Adaptive(140.dp),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        extraContent = {
            // the header spans the whole line
            item(span = StaggeredGridItemSpan.FullLine) {
                headItem()
            }
        },
        emptyContent = {},
        spacing = 12.dp,
        pagingItemContent = { item ->
            FileThumbStaggeredItem(
                selectMode = showWidget,
                fid = getUsefulFid(item),
                selected = item.isSelected,
                filename = item.file_name.orEmpty(),
                fileShareType = item.toShareType(),
                isFolder = item.is_dir == 1,
                thumb = if (!item.thumb_big.isNullOrBlank()) item.thumb_big.orEmpty() else item.thumb.orEmpty(),
                isCollected = item.is_collect != 0,
                itemIndex = item.downloadStatus,
                isLocked = item.showCustomThumb == 1,
                isHidden = item.is_music_list != -1,
                longClick = { longClick(item) },
                itemClick = { itemClick(item) },
                showProgress = item.isMediaComplete,
                topEndTag = CommonUtils.getQualityDesc(item.quality),
                topStartTag = item.durationFormat.orEmpty(),
                progressText = item.percentFormat.orEmpty(),
                extra = item.lastProgressTime.orEmpty()
            )
        }
    )
}

/**
 * Single-column layout and the only one that passes time, size and remark text. Unlike the grid
 * layouts, it always uses thumb and never thumb_big.
 */
@Composable
private fun FileNormalList(
    list: LazyPagingItems<FilePreviewModel>,
    showWidget: Boolean,
    onItemClick: (FilePreviewModel) -> Unit,
    onLongClickListener: (FilePreviewModel) -> Unit,
    onDropDownItemClickListener: ((FilePreviewModel) -> Unit)?,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showFileName: Boolean = true
) {
    // Rows are 12dp apart with side padding only, so the first header row starts right at the top
    // edge.
    PagingLazyColumn(
        items = list,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        headerContent = {
            item {
                header()
            }
        },
        emptyContent = {},
    ) { item ->
        FileListItem(
            selectMode = showWidget,
            fid = getUsefulFid(item),
            checked = item.isSelected,
            filename = item.file_name.orEmpty(),
            fileShareType = item.toShareType(),
            isFolder = item.is_dir == 1,
            thumb = item.thumb.orEmpty(),
            time = item.fileTimeFormat.orEmpty(),
            size = item.fileSizeFormat.orEmpty(),
            remark = item.remark.orEmpty(),
            collected = item.is_collect != 0,
            downloadStatus = item.downloadStatus,
            thumbCached = item.showCustomThumb == 1,
            isCompact = item.is_music_list != -1,
            itemLongClick = { onLongClickListener(item) },
            itemClick = { onItemClick(item) },
            onMoreClick = if (onDropDownItemClickListener != null) {
                { onDropDownItemClickListener(item) }
            } else {
                // With no listener, onMoreClick receives null instead of a wrapping lambda, so the
                // item gets no more-click handler at all.
                null
            },
            isTransferring = item.isMediaComplete,
            speed = CommonUtils.getQualityDesc(item.quality),
            remaining = item.durationFormat.orEmpty(),
            percent = item.percentFormat.orEmpty(),
            status = item.lastProgressTime.orEmpty(),
            sharedElement = showFileName,
        )
    }
}

/**
 * Bar above the list with the sort label on the left and the mode switch on the right. The sort
 * label appears only when item is non-null and its sort is non-blank, but the mode switch is
 * always composed.
 */
@Composable
fun FileSortAndMode(
    item: FileFilterItem?,
    filePreviewMode: FilePreviewMode,
    sortClick: () -> Unit,
    modeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // apply makes sort and title refer to the FileFilterItem, so the block is skipped entirely
        // when no filter is selected.
        item?.apply {
            if (!sort.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(onClick = sortClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on sort, so the icon is worked out again only when the sort string
                    // changes. "desc" in any letter case gives the down icon; any other non-blank
                    // value, such as "asc", gives the up icon.
                    val imageId = remember(sort) {
                        if (sort.equals("desc", ignoreCase = true)) {
                            R.mipmap.ic_sort_down
                        } else {
                            R.mipmap.ic_sort_up
                        }
                    }
                    // The label is the selected filter's title resource, followed by a 3dp gap and
                    // the 12dp direction icon.
                    BodyText(stringResource(id = title))
                    Spacer(modifier = Modifier.width(width = 3.dp))
                    ImmutableImage(imageId, Modifier.size(12.dp))
                }
            }
        }

        // The mode switch sits at the end of the same Box, so it is drawn whether or not a sort
        // label is present.
        FileListModeContent(
            filePreviewMode,
            modeClick,
            Modifier.align(Alignment.CenterEnd)
        )
    }
}
