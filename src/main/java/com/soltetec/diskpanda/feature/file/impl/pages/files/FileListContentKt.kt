/*
 * Renders a paged file list in one of four preview layouts, topped by a header row with a sort
 * label and a layout toggle, plus a bottom sheet for picking a filter. FileListContent reads the
 * UI state and takes the layout from the Success mode, using LIST while loading. It wraps the
 * caller's header with FileSortAndMode and passes both to FileList, which picks a column, one of
 * two adaptive grids or a staggered grid. Every layout keys items by getUsefulFid, marks selection
 * by looking up item.fid in selectedKeys, and maps FileItemDto fields onto a row or cell. Picking
 * a filter calls filterChanged, refreshes the paging data, then dismisses the sheet.
 */
@file:JvmName("FileListContentKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getQualityDesc
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.FileListModeContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalStaggeredGrid
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.getUsefulFid
import com.soltetec.diskpanda.feature.file.api.model.toShareType

/**
 * Entry composable for the page. Error draws nothing, while Loading and Success share one layout
 * that differs only in what needs Success data: the sort row, the real preview mode and the filter
 * sheet.
 */
@Composable
fun FileListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    uiState: FileListUiState,
    enabled: Boolean,
    data: LazyPagingItems<FileItemDto>,
    selectedKeys: Set<String> = emptySet(),
    filterChanged: (Int) -> Unit,
    modeClick: () -> Unit,
    itemClick: (FileItemDto) -> Unit,
    itemLongClick: (FileItemDto) -> Unit,
    moreClick: (FileItemDto) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null during Loading. The header then has no sort or mode row, the list falls back to LIST,
    // and the sheet cannot open.
    val success = uiState as? FileListUiState.Success
    // The Error branch is empty, so that state leaves this area blank.
    when (uiState) {
        is FileListUiState.Error -> {

        }

        is FileListUiState.Loading,
        is FileListUiState.Success -> {
            // One remembered flag, flipped by the sort label and handed as the same state object
            // to BottomSheet, so the label and the sheet share it across recompositions.
            val showSheet = remember { mutableStateOf(false) }
            Column(modifier.fillMaxSize()) {
                FileList(
                    animatedVisibilityScope = animatedVisibilityScope,
                    filePreviewMode = success?.mode ?: FilePreviewMode.LIST,
                    pagingItems = data,
                    enabled = enabled,
                    selectedKeys = selectedKeys,
                    itemClick = itemClick,
                    itemLongClick = itemLongClick,
                    moreClick = moreClick,
                    headItem = {
                        Column(Modifier.fillMaxWidth()) {
                            // The caller's header is shown only when enabled is false. The same
                            // enabled value reaches the rows as their select flag, so while it is
                            // true only the sort and mode row remains.
                            if (!enabled) {
                                headItem()
                            }
                            // The sort and mode row needs the selected filter and mode, which only
                            // Success carries.
                            if (success != null) {
                                FileSortAndMode(
                                    dto = success.selectFilter,
                                    filePreviewMode = success.mode,
                                    sortClick = { showSheet.value = !showSheet.value },
                                    modeClick = modeClick,
                                )
                            }
                        }
                    },
                )
            }

            // Both conditions are needed. If the state falls back to Loading while the flag is
            // still true, the sheet leaves the composition until Success returns.
            if (showSheet.value && success != null) {
                // Order inside onSelect: filterChanged reports the new filter before
                // data.refresh() starts the reload, and dismiss comes last.
                BottomSheet(
                    showBottomSheet = showSheet,
                    content = { dismiss ->
                        FileFilterMainContent(
                            list = success.filters,
                            selectedTitle = success.selectFilter.title,
                            onSelect = { title: Int ->
                                filterChanged(title)
                                data.refresh()
                                dismiss()
                            },
                        )
                    })
            }
        }
    }
}

/**
 * One section per filter group, keyed by its title. A group whose items are null or hold fewer
 * than two entries draws nothing, and only the first two entries are shown, so a third is never
 * offered.
 */
@Composable
private fun FileFilterMainContent(
    list: List<FileFilterDto>,
    selectedTitle: Int,
    onSelect: (Int) -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // Titles serve as the lazy keys, so each title must be unique within the list; duplicate
        // keys are rejected by LazyColumn.
        itemsWithStableKeys(list, { _, item -> item.title }) { filterDto ->
            filterDto.items?.takeIf { it.size >= 2 }?.let { itemList ->
                FilterItem(
                    itemResId = itemList[0].resId,
                    itemResId2 = itemList[1].resId,
                    resId = filterDto.title,
                    itemTitle = itemList[0].title,
                    itemTitle2 = itemList[1].title,
                    selectedTitle = selectedTitle,
                    onSelect = onSelect
                )
            }
        }
    }
}

/**
 * A group caption followed by exactly two tappable option rows. Each option is identified by its
 * title string resource id: that id goes to onSelect and is compared with selectedTitle to place
 * the checkmark.
 */
@Composable
private fun FilterItem(
    @DrawableRes itemResId: Int,
    @DrawableRes itemResId2: Int,
    @StringRes resId: Int,
    @StringRes itemTitle: Int,
    @StringRes itemTitle2: Int,
    @StringRes selectedTitle: Int,
    onSelect: (Int) -> Unit
) {
    Column {
        // Fixed 37dp caption band. wrapContentHeight centres the single text line vertically
        // inside it, on a container-coloured background.
        Text(
            text = stringResource(resId),
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, RectangleShape)
                .padding(start = 16.dp)
                .height(37.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            color = FebTheme.colors.onContainer,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium,
        )
        // Padding is applied before clickable, so the 16dp side margins lie outside the tap area.
        // The row is 50dp tall.
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable(
                    onClick = { onSelect(itemTitle) },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Option icon with no content description, so accessibility services read only the
            // option text.
            Image(
                painter = painterResource(itemResId),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) lets the title take the remaining width, which pushes the checkmark to
            // the row's end.
            Text(
                text = stringResource(itemTitle),
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium,
            )
            // The match is by resource id. With selectedTitle equal to itemTitle, the first row
            // shows the check. If both options shared one title id, both rows would show it.
            if (selectedTitle == itemTitle)
                Image(
                    painter = painterResource(R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
        }
        // Same layout as the first option, built from the group's second entry.
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .height(50.dp)
                .clickable(
                    onClick = { onSelect(itemTitle2) },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(itemResId2),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = stringResource(itemTitle2),
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium,
            )
            // Checkmark for the second option, using the same id comparison.
            if (selectedTitle == itemTitle2)
                Image(
                    painter = painterResource(R.mipmap.ic_blue_duihao),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
        }
    }
}

/**
 * Chooses the layout from filePreviewMode. Only LIST receives animatedVisibilityScope. THUMB gets
 * moreClick but is forced to showMore = false. THUMB_NO_FILENAME and STAGGERED take no more
 * callback, so moreClick is dropped in those modes.
 */
@Composable
fun FileList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    filePreviewMode: FilePreviewMode,
    pagingItems: LazyPagingItems<FileItemDto>,
    enabled: Boolean,
    selectedKeys: Set<String> = emptySet(),
    itemClick: (FileItemDto) -> Unit,
    itemLongClick: (FileItemDto) -> Unit,
    moreClick: ((FileItemDto) -> Unit)? = null,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branches cover the four modes used here, and each passes the same paging items,
    // selection set and header through.
    when (filePreviewMode) {
        FilePreviewMode.LIST ->
            FileNormalList(
                animatedVisibilityScope = animatedVisibilityScope,
                pagingItems = pagingItems,
                enabled = enabled,
                selectedKeys = selectedKeys,
                itemClick = itemClick,
                itemLongClick = itemLongClick,
                moreClick = moreClick,
                headItem = headItem,
                modifier = modifier,
            )

        FilePreviewMode.THUMB ->
            FileThumbList(
                pagingItems = pagingItems,
                enabled = enabled,
                selectedKeys = selectedKeys,
                itemClick = itemClick,
                itemLongClick = itemLongClick,
                moreClick = moreClick,
                headItem = headItem,
                modifier = modifier,
                showMore = false,
            )

        FilePreviewMode.THUMB_NO_FILENAME ->
            FileThumbNoFileNameList(
                pagingItems = pagingItems,
                enabled = enabled,
                longClick = itemLongClick,
                itemClick = itemClick,
                modifier = modifier,
                headItem = headItem,
                selectedKeys = selectedKeys,
            )

        FilePreviewMode.STAGGERED ->
            FileThumbStaggeredList(
                pagingItems = pagingItems,
                enabled = enabled,
                longClick = itemLongClick,
                itemClick = itemClick,
                modifier = modifier,
                headItem = headItem,
                selectedKeys = selectedKeys,
            )
    }
}

/**
 * Plain forwarding helpers used by every layout. The optional variant does nothing and returns
 * null when the callback is null.
 */
internal fun invokeItemCallback(callback: (FileItemDto) -> Unit, item: FileItemDto) = callback(item)

internal fun invokeOptionalItemCallback(callback: ((FileItemDto) -> Unit)?, item: FileItemDto) = callback?.invoke(item)

/**
 * Single-column layout: 16dp side padding, 12dp between rows, and the header inserted as the first
 * lazy item ahead of the paged rows.
 */
@Composable
private fun FileNormalList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    pagingItems: LazyPagingItems<FileItemDto>,
    enabled: Boolean,
    selectedKeys: Set<String> = emptySet(),
    itemClick: (FileItemDto) -> Unit,
    itemLongClick: (FileItemDto) -> Unit,
    moreClick: ((FileItemDto) -> Unit)?,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items are keyed by getUsefulFid, which keeps row state attached to the file as pages load or
    // shift. emptyContent adds nothing of its own.
    PagingLazyColumn(
        items = pagingItems,
        modifier = modifier,
        itemKey = { item -> item.getUsefulFid() },
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        headerContent = {
            item { headItem.invoke() }
        },
        emptyContent = {},
    ) { item ->
        FileListItem(
            animatedVisibilityScope = animatedVisibilityScope,
            selectMode = enabled,
            fid = item.getUsefulFid(),
            selected = selectedKeys.contains(item.fid),
            filename = item.fileName,
            fileShareType = item.toShareType(),
            isFolder = item.isDir,
            thumb = item.thumb,
            time = item.fileTimeFormat,
            size = item.fileSizeFormat,
            remark = item.remark,
            collected = item.isCollect,
            downloadState = item.downloadStatus,
            isLoading = item.showCustomThumb,
            isActive = item.isMusicList,
            itemClick = { invokeItemCallback(itemClick, item) },
            itemLongClick = { invokeItemCallback(itemLongClick, item) },
            moreClick = if (moreClick != null) {
                { invokeItemCallback(moreClick, item) }
            } else {
                // A missing more callback is passed on as null, not as a no-op lambda, so
                // FileListItem can tell the two apart.
                null
            },
            inProgress = item.isMediaComplete,
            progressText = getQualityDesc(item.quality.toString()),
            progressSpeed = item.durationFormat,
            progressValue = item.percentFormat,
            progressExtra = item.lastProgressTime,
        )
    }
}

/**
 * Adaptive grid with at least 100dp per cell and 16dp gaps. On a 360dp screen, 328dp remains after
 * padding: (328 + 16) / (100 + 16) = 2 columns, each (328 - 16) / 2 = 156dp wide.
 */
@Composable
fun FileThumbList(
    pagingItems: LazyPagingItems<FileItemDto>,
    enabled: Boolean,
    selectedKeys: Set<String> = emptySet(),
    itemClick: (FileItemDto) -> Unit,
    itemLongClick: (FileItemDto) -> Unit,
    moreClick: ((FileItemDto) -> Unit)?,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showMore: Boolean = true,
) {
    // Adaptive一个item宽度最小100，其项宽度均匀分布
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier,
        key = { item -> item.getUsefulFid() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            item(span = { GridItemSpan(this.maxLineSpan) }) {
                // Spans maxLineSpan, so the header fills a whole row whatever the column count.
                headItem.invoke()
            }
        },
        emptyContent = {},
    ) { item ->
        FileThumbGridItem(item, enabled, selectedKeys, itemClick, itemLongClick, moreClick, showMore)
    }
}

/**
 * Maps one file onto a thumbnail cell. thumbBig is used unless it is null or blank, in which case
 * thumb is used.
 */
@Composable
internal fun LazyGridItemScope.FileThumbGridItem(
    item: FileItemDto,
    enabled: Boolean,
    selectedKeys: Set<String>,
    itemClick: (FileItemDto) -> Unit,
    itemLongClick: (FileItemDto) -> Unit,
    moreClick: ((FileItemDto) -> Unit)?,
    showMore: Boolean,
) {
    // selected carries the list-wide enabled flag; the item's own checked state comes from
    // selectedKeys.
    FileThumbItem(
        selected = enabled,
        fid = item.getUsefulFid(),
        isChecked = selectedKeys.contains(item.fid),
        filename = item.fileName,
        fileShareType = item.toShareType(),
        isFolder = item.isDir,
        thumb = item.thumbBig?.takeIf { it.isNotBlank() } ?: item.thumb,
        hasImage = item.isCollect,
        downloadState = item.downloadStatus,
        isOffline = item.showCustomThumb,
        isFavorite = item.isMusicList,
        itemClick = { invokeItemCallback(itemClick, item) },
        itemLongClick = { invokeItemCallback(itemLongClick, item) },
        moreClick = { invokeOptionalItemCallback(moreClick, item) },
        showProgress = item.isMediaComplete,
        topTag = getQualityDesc(item.quality.toString()),
        bottomTag = item.durationFormat,
        progressTitle = item.percentFormat,
        progressSubtitle = item.lastProgressTime,
        showMore = showMore,
    )
}

/**
 * Denser grid with the same 100dp minimum but 5dp gaps. On a 360dp screen: (328 + 5) / (100 + 5) =
 * 3 columns, each (328 - 10) / 3 = 106dp wide. No more button is wired.
 */
@Composable
fun FileThumbNoFileNameList(
    pagingItems: LazyPagingItems<FileItemDto>,
    enabled: Boolean,
    selectedKeys: Set<String> = emptySet(),
    itemClick: (FileItemDto) -> Unit,
    longClick: (FileItemDto) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adaptive一个item宽度最小100，其项宽度均匀分布
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier,
        key = { item -> item.getUsefulFid() },
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            item(span = { GridItemSpan(this.maxLineSpan) }) {
                // Full-row header, as in the thumbnail grid.
                headItem.invoke()
            }
        },
        emptyContent = {},
    ) { item ->
        FileThumbNoFileNameGridItem(item, enabled, selectedKeys, itemClick, longClick)
    }
}

/**
 * Maps one file onto a cell with no file name row, using the same thumbBig-then-thumb fallback. It
 * has only tap and long press callbacks.
 */
@Composable
internal fun LazyGridItemScope.FileThumbNoFileNameGridItem(
    item: FileItemDto,
    enabled: Boolean,
    selectedKeys: Set<String>,
    itemClick: (FileItemDto) -> Unit,
    longClick: (FileItemDto) -> Unit,
) {
    FileThumbNoFileNameItem(
        fid = item.getUsefulFid(),
        isSelected = enabled,
        isBlueRight = selectedKeys.contains(item.fid),
        filename = item.fileName,
        fileShareType = item.toShareType(),
        isOffline = item.isDir,
        thumb = item.thumbBig?.takeIf { it.isNotBlank() } ?: item.thumb,
        isShared = item.showCustomThumb,
        isLocked = item.isMusicList,
        itemClick = { invokeItemCallback(itemClick, item) },
        progressEnabled = item.isMediaComplete,
        longClick = { invokeItemCallback(longClick, item) },
        topTag = getQualityDesc(item.quality.toString()),
        bottomTag = item.durationFormat,
        progressPercent = item.percentFormat,
    )
}

/**
 * Staggered grid with columns at least 140dp wide, 12dp between items in a column and 5dp between
 * columns. On a 360dp screen: (328 + 5) / (140 + 5) = 2 columns of about 161.5dp, each item
 * keeping its own height.
 */
@Composable
fun FileThumbStaggeredList(
    pagingItems: LazyPagingItems<FileItemDto>,
    enabled: Boolean,
    selectedKeys: Set<String> = emptySet(),
    itemClick: (FileItemDto) -> Unit,
    longClick: (FileItemDto) -> Unit,
    headItem: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adaptive每列最小宽度140，项目高度可变
    PagingLazyVerticalStaggeredGrid(
        pagingData = pagingItems,
        columns = StaggeredGridCells.Adaptive(140.dp),
        modifier = modifier,
        key = { item -> item.getUsefulFid() },
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            item(span = StaggeredGridItemSpan.FullLine) {
                // FullLine makes the header span every column of the staggered grid.
                headItem.invoke()
            }
        },
        emptyContent = {},
    ) { item ->
        FileThumbStaggeredItem(
            fid = item.getUsefulFid(),
            selectable = enabled,
            selected = selectedKeys.contains(item.fid),
            filename = item.fileName,
            fileShareType = item.toShareType(),
            dimmed = item.isDir,
            thumb = item.thumbBig?.takeIf { it.isNotBlank() } ?: item.thumb,
            collected = item.isCollect,
            index = item.downloadStatus,
            videoCard = item.showCustomThumb,
            picture = item.isMusicList,
            itemClick = { invokeItemCallback(itemClick, item) },
            longClick = { invokeItemCallback(longClick, item) },
            showProgress = item.isMediaComplete,
            progressText = getQualityDesc(item.quality.toString()),
            timeDuration = item.durationFormat,
            progressPercent = item.percentFormat,
            fileDetailExtra = item.lastProgressTime,
        )
    }
}

/**
 * Header row in a Box: the sort label is pinned to the start and the mode toggle to the end, so
 * they sit on one line without a Row.
 */
@Composable
fun FileSortAndMode(
    dto: FileFilterItemDto?,
    filePreviewMode: FilePreviewMode,
    sortClick: () -> Unit,
    modeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        // With no selected filter, or a null or blank sort value, no sort label is drawn and only
        // the mode toggle remains.
        if (dto != null) {
            val sort = dto.sort
            if (!sort.isNullOrBlank()) {
                Row(
                    Modifier
                        .align(Alignment.CenterStart)
                        .clickable(onClick = { sortClick.invoke() }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Remembered per sort string. A value ending in "desc", such as "name_desc",
                    // picks the down arrow; any other non-blank value, such as "name_asc", picks
                    // the up arrow.
                    val sortIcon = remember(sort) {
                        if (sort.endsWith("desc")) {
                            R.mipmap.ic_sort_down
                        } else {
                            R.mipmap.ic_sort_up
                        }
                    }
                    // The label is the filter's title string resource, the same id the filter
                    // sheet compares against.
                    BodyText(stringResource(dto.title))
                    Spacer(modifier = Modifier.width(3.dp))
                    ImmutableImage(
                        resId = sortIcon,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
        }
        // The mode toggle is drawn whether or not the sort label is shown.
        FileListModeContent(
            filePreviewMode = filePreviewMode,
            modeClick = modeClick,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
    }
}
