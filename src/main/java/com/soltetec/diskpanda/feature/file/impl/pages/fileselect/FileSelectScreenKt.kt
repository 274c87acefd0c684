/*
 * Shows a paged file list from which the user picks files or folders, with back, save, search,
 * breadcrumb and select-all controls. FileSelectScreen reads the view model's UI state and paged
 * files, and it calls onDismiss when the view model sends a Dismiss event. It passes view model
 * methods as plain callbacks to FileSelectScreenContent, which holds no state of its own and only
 * draws what uiState and the paged items give it. Selection lives in the view model: the content
 * reads selectedFids and selectedCount from uiState, and taps and long presses call back into the
 * view model to change them.
 */
@file:JvmName("FileSelectScreenKt")
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getQualityDesc
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.toShareType
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItem

/**
 * Connects a FileSelectViewModel to the stateless content, turning the view model's flows into
 * Compose state and its methods into callbacks.
 */
@Composable
public fun FileSelectScreen(
    viewModel: FileSelectViewModel,
    onDismiss: () -> Unit,
    fileIconSlot: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new uiState value recomposes this screen, so the title, save label and selection marks
    // follow the view model.
    val uiState by viewModel.uiState.collectAsState()
    // The paged flow is collected once here and passed down, so the list and the select-all
    // callback use the same LazyPagingItems.
    val files = viewModel.files.collectAsLazyPagingItems()
    // Dismiss is the only event handled, and it is passed straight to the caller's onDismiss.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            FileSelectEvent.Dismiss -> onDismiss()
        }
    }
    // Select-all passes itemSnapshotList.items, which holds only items already loaded, so rows on
    // pages not yet fetched are not included.
    FileSelectScreenContent(
        uiState = uiState,
        files = files,
        onBackClick = viewModel::onBackClick,
        onSaveClick = viewModel::onSaveClick,
        onSearchClick = viewModel::onSearchClick,
        onBreadcrumbClick = viewModel::onBreadcrumbClick,
        onItemClick = viewModel::onItemClick,
        onSelectionToggle = viewModel::onSelectionToggle,
        onSelectAllClick = { viewModel.selectAll(files.itemSnapshotList.items) },
        modifier = modifier,
    )
}

/**
 * Calls the given callback with the item; both the tap and the long-press handlers in the list go
 * through it.
 */
internal fun onFileItemClick(callback: (FileItemDto) -> Unit, item: FileItemDto) = callback(item)

/**
 * Draws the whole screen from uiState and files and sends every user action out through the
 * callbacks, so it holds no selection state itself.
 */
@Composable
internal fun FileSelectScreenContent(
    uiState: FileSelectUiState,
    files: LazyPagingItems<FileItemDto>,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSearchClick: () -> Unit,
    onBreadcrumbClick: (Int) -> Unit,
    onItemClick: (FileItemDto) -> Unit,
    onSelectionToggle: (FileItemDto) -> Unit,
    onSelectAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is passed to each FileListItem as its animatedVisibilityScope.
    val animatedContentScope = LocalNavAnimatedContentScope.current
    // Rows show their selection state when either multi-select or folder selection is enabled.
    val isMultiSelect = uiState.enableMultiSelect || uiState.selectDirEnable
    // The breadcrumb row appears only for two or more names, for example ["Root", "Docs"]; a
    // single ["Root"] hides it.
    val isMultiBreadcrumb = uiState.breadcrumbNames.size > 1
    // The nested-scroll interop connection lets the list's scrolling take part in nested scrolling
    // with a View-based parent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An 18dp icon with 15dp padding on each side fills the 48dp square, so the whole
            // square responds to taps.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = onBackClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_blue_back),
                    contentDescription = "\u8fd4\u56de",
                    modifier = Modifier
                        .padding(15.dp)
                        .size(18.dp),
                )
            }
            // weight(1f) gives the title all the width the back button and save button leave, and
            // a long title is cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = uiState.title,
                color = FebTheme.colors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The save button is drawn only when uiState.showSave is true.
            if (uiState.showSave) {
                TextButton(onClick = onSaveClick) {
                    // The label is actionTitle, or the save string when actionTitle is blank,
                    // followed by the count; three selected gives "Save(3)" and zero adds nothing.
                    Text(
                        text = uiState.actionTitle.ifBlank {
                            stringResource(R.string.save)
                        } + if (uiState.selectedCount > 0) {
                            "(${uiState.selectedCount})"
                        } else {
                            ""
                        },
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
        // Takes the height left under the 48dp top bar, so the list inside can fill down to the
        // bottom.
        Column(modifier = Modifier.weight(1f)) {
            // The breadcrumb row scrolls sideways, so a deep path does not wrap or get cut off.
            if (isMultiBreadcrumb) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container)
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each name reports its own position, with 0 for the first name; a ">"
                    // separator goes before every name except the first.
                    uiState.breadcrumbNames.forEachIndexed { index, name ->
                        if (index > 0) {
                            LabelSecondText(text = ">")
                        }
                        LabelSecondText(
                            text = name,
                            modifier = Modifier.debouncedClickable { onBreadcrumbClick(index) },
                        )
                    }
                }
            }
            // SpaceBetween puts the search action at the start and select-all at the end of this
            // row.
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The search action is shown only when uiState.needSearch is true.
                if (uiState.needSearch) {
                    Text(
                        text = stringResource(R.string.search),
                        modifier = Modifier.debouncedClickable { onSearchClick() },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    )
                } else {
                    // Placeholder so the select-all action stays at the end
                    Spacer(modifier = Modifier.width(1.dp))
                }
                // Select-all is drawn only when showSelectAll is true; when search is hidden, the
                // spacer still keeps it at the end.
                if (uiState.showSelectAll) {
                    Text(
                        text = stringResource(R.string.select_all),
                        modifier = Modifier.debouncedClickable { onSelectAllClick() },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    )
                }
            }
            // The top padding is 12dp only when no breadcrumb row is shown above the list, and
            // emptyContent draws nothing when there are no files.
            PagingLazyColumn(
                modifier = Modifier.weight(weight = 1f, fill = true),
                items = files,
                // Falls back to the index while the item is not loaded
                indexKey = { index -> files.peek(index)?.fid ?: index },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = if (isMultiBreadcrumb) 0.dp else 12.dp,
                    bottom = 8.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                emptyContent = { },
                pagingItemContent = { item ->
                    FileListItem(
                        animatedVisibilityScope = animatedContentScope,
                        selectMode = isMultiSelect,
                        fid = item.usefulFid,
                        selected = uiState.selectedFids.contains(item.usefulFid),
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
                        itemClick = { onFileItemClick(onItemClick, item) },
                        itemLongClick = { },
                        moreClick = null,
                        inProgress = item.isMediaComplete,
                        progressText = getQualityDesc(item.quality.toString()),
                        progressSpeed = item.durationFormat,
                        progressValue = item.percentFormat,
                        progressExtra = item.lastProgressTime,
                        onLongClick = { onFileItemClick(onSelectionToggle, item) },
                    )
                },
            )
        }
    }
}
