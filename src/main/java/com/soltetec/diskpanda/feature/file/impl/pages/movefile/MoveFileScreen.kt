/*
 * Draws the folder picker used to move files with Jetpack Compose. The stateful overload collects
 * the view model's UI state and paged folder contents, then hands them to the stateless overload
 * along with view-model callbacks. The stateless overload lays out a header with back, title and
 * close controls. Below it come an optional breadcrumb trail, an optional card for the last used
 * folder, the paged item list and a bottom bar with "new folder" and save actions. Rows rejected
 * by isItemEnabled are dimmed, and their taps are dropped through onDirectoryItemClick.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getQualityDesc
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileUiStateDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.getUsefulFid
import com.soltetec.diskpanda.feature.file.api.model.toShareType
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItem

/**
 * Stateful entry point: it binds the view model's flows and methods to the stateless overload
 * below, and only onCloseClick comes from the caller.
 */
@Composable
fun MoveFileScreen(
    viewModel: MoveFileViewModel,
    onCloseClick: () -> Unit,
    fileIconSlot: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While this screen is composed, system back is routed to the view model's onBackClick, the
    // same handler as the header back button, instead of leaving the screen directly.
    BackHandler(onBack = viewModel::onBackClick)
    // Reading through the delegate makes the screen recompose whenever the view model emits a new
    // UI state.
    val uiState by viewModel.uiState.collectAsState()
    // Collecting as LazyPagingItems lets the list load pages on demand as it scrolls, and it
    // refreshes whenever the view model's files flow emits new paging data.
    val files = viewModel.files.collectAsLazyPagingItems()
    // The whole screen is the content of LoadingDialogContainer, which receives
    // uiState.actionLoading and a no-op callback.
    LoadingDialogContainer(uiState.actionLoading, {}) {
        MoveFileScreen(
            uiState = uiState,
            files = files,
            isItemEnabled = viewModel::isItemEnabled,
            onBackClick = viewModel::onBackClick,
            onCloseClick = onCloseClick,
            onBreadcrumbClick = viewModel::onBreadcrumbClick,
            onDirectoryClick = viewModel::onDirectoryClick,
            onLastFolderClick = viewModel::onLastFolderClick,
            onNewFolderClick = viewModel::onNewFolderClick,
            onSaveClick = viewModel::onSaveClick,
            onDismissCreateFolderDialog = viewModel::onDismissCreateFolderDialog,
            onCreateFolder = viewModel::onCreateFolder,
            modifier = modifier,
        )
    }
}


/**
 * Stateless overload: it keeps no state of its own, so everything it shows comes from uiState and
 * files, and every user action goes out through a callback.
 */
@Composable
fun MoveFileScreen(
    uiState: MoveFileUiStateDto,
    files: LazyPagingItems<FileItemDto>,
    isItemEnabled: (FileItemDto) -> Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBreadcrumbClick: (Int) -> Unit,
    onDirectoryClick: (FileItemDto) -> Unit,
    onLastFolderClick: () -> Unit,
    onNewFolderClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDismissCreateFolderDialog: () -> Unit,
    onCreateFolder: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here and passed to every FileListItem row, so all rows share the same navigation
    // animation scope.
    val animatedContentScope = LocalNavAnimatedContentScope.current

    // The create-folder dialog is driven only by uiState.showCreateFolderDialog, so dismissing or
    // confirming must clear that flag through the callbacks, or the dialog stays up.
    if (uiState.showCreateFolderDialog) {
        CenterTextFieldDialog(
            onDismissCreateFolderDialog,
            onCreateFolder,
            title = stringResource(R.string.add_file_new_folder),
        )
    }

    // The nested-scroll interop connection lets scrolling in this Compose tree cooperate with a
    // View-based nested scrolling parent that may host the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Header row, 48dp tall: back box, title and close button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button keeps its space but is hidden and disabled at the root folder.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .alpha(if (uiState.canNavigateBack) 1f else 0f)
                    .clickable(enabled = uiState.canNavigateBack, onClick = onBackClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_blue_back),
                    contentDescription = "返回",
                    modifier = Modifier
                        .padding(15.dp)
                        .size(18.dp),
                )
            }

            // weight(1f) makes the title take whatever width the 48dp back box and the close
            // button leave, and long titles are cut to one ellipsized line.
            Text(
                text = uiState.title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = FebTheme.colors.primaryText,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Closing is handled by the caller and does not pass through the view model.
            IconButton(onClick = onCloseClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        // This middle column takes all height not used by the header and the fixed 96dp bottom
        // bar.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The trail appears only with at least two names, so a single root entry shows
            // nothing. For example, ["All", "Docs"] renders "All > Docs", and tapping "All" calls
            // onBreadcrumbClick(0).
            val hasBreadcrumbs = uiState.breadcrumbNames.size > 1
            if (hasBreadcrumbs) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container)
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // A ">" separator goes before every name except the first, and each name
                    // reports its own index when tapped.
                    uiState.breadcrumbNames.forEachIndexed { index, name ->
                        if (index > 0) {
                            LabelSecondText(">")
                        }
                        LabelSecondText(
                            name,
                            Modifier.debouncedClickable { onBreadcrumbClick(index) },
                        )
                    }
                }
                // The 16dp gap below the trail is why the list's top padding drops to 0dp when
                // breadcrumbs are shown.
                Spacer(Modifier.height(16.dp))
            }

            // Copying to a local val allows the smart cast to non-null for the card below.
            val lastFolder = uiState.lastFolder
            if (lastFolder != null) {
                // The card is shown only when the state holds a last folder, and tapping it calls
                // onLastFolderClick with no arguments.
                MoveFileLastFolderCard(
                    dto = lastFolder,
                    timeLabel = uiState.lastFolderTimeLabel,
                    onClick = onLastFolderClick,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            // indexKey uses peek, so computing a key never triggers a page load, and it falls back
            // to the position for items that are not loaded yet. Top padding is 12dp without
            // breadcrumbs and 0dp with them, because the spacer already gives the gap. An empty
            // result shows nothing.
            PagingLazyColumn(
                items = files,
                modifier = Modifier.weight(1f),
                indexKey = { index -> files.peek(index)?.fid ?: index },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = if (hasBreadcrumbs) 0.dp else 12.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                emptyContent = { },
            ) { item ->
                val enabled = isItemEnabled(item)
                // Rows are shown without selection, long-press or a more menu. A disabled row is
                // still drawn at 40% alpha and still receives taps, but onDirectoryItemClick drops
                // them.
                FileListItem(
                    animatedContentScope,
                    selectMode = false,
                    fid = item.getUsefulFid(),
                    selected = false,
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
                    itemClick = { onDirectoryItemClick(enabled, onDirectoryClick, item) },
                    itemLongClick = {},
                    moreClick = null,
                    modifier = Modifier.alpha(if (enabled) 1f else 0.4f),
                    inProgress = item.isMediaComplete,
                    progressText = getQualityDesc(item.quality.toString()),
                    progressSpeed = item.durationFormat,
                    progressValue = item.percentFormat,
                    progressExtra = item.lastProgressTime,
                )
            }
        }

        // Fixed 96dp bottom bar, split 2:3 by weight between the new-folder text and the save
        // button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .background(MaterialTheme.colorScheme.background),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes two fifths of the bar's width, and its whole area is the debounced tap target
            // for creating a folder.
            Box(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .debouncedClickable(onClick = onNewFolderClick),
                contentAlignment = Alignment.Center,
            ) {
                // includeFontPadding = false removes the platform's extra font padding, so the
                // label sits truly centered in its box.
                Text(
                    text = stringResource(R.string.add_file_new_folder),
                    color = MaterialTheme.colorScheme.primary,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }

            // Takes three fifths of the width, and the padding insets the pill button inside its
            // area.
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A 24dp corner radius on a 48dp-tall box gives fully rounded ends, so the button
                // is a pill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(colorResource(R.color.mainBlue), RoundedCornerShape(24.dp))
                        .debouncedClickable(onClick = onSaveClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label comes from uiState.saveButtonText, so the view model decides the
                    // wording.
                    Text(
                        text = uiState.saveButtonText,
                        color = colorResource(R.color.white),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Card for the last used folder: icon, name, optional time and path lines, and a tinted tag. The
 * whole card is one debounced tap target that calls onClick.
 */
@Composable
private fun MoveFileLastFolderCard(
    dto: FileItemDto,
    timeLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(colorResource(R.color.action_bg_color))
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Thumbnails are requested only when the item is a directory, because withThumb is bound
        // to isDir.
        FileIcon(
            filename = dto.fileName,
            fileShareType = dto.toShareType(),
            withThumb = dto.isDir,
            thumb = dto.thumb,
            roundedIcon = dto.showCustomThumb,
            useGridAudioList = dto.isMusicList,
            modifier = Modifier.size(40.dp),
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
        ) {
            TitleText(
                dto.fileName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The spacer sits inside the check, so a blank time label leaves no empty gap.
            if (timeLabel.isNotBlank()) {
                Spacer(Modifier.height(5.dp))
                LabelSecondText(timeLabel)
            }

            // Same rule for the path: a blank path adds neither spacer nor text, and a long path
            // is cut to one ellipsized line.
            if (dto.path.isNotBlank()) {
                Spacer(Modifier.height(3.dp))
                LabelSecondText(
                    dto.path,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The tag uses mainBlue for its text and the same color at 12% alpha for its rounded
        // background.
        Text(
            text = stringResource(R.string.move_file_last_folder),
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.mainBlue).copy(alpha = 0.12f))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = colorResource(R.color.mainBlue),
            fontSize = 12.sp,
        )
    }
}

/**
 * Gate used by every list row's click: it calls onDirectoryClick with the item only when enabled
 * is true, and otherwise does nothing.
 */
internal fun onDirectoryItemClick(enabled: Boolean, onDirectoryClick: (FileItemDto) -> Unit, item: FileItemDto) {
    if (enabled) {
        onDirectoryClick(item)
    }
}
