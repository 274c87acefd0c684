/*
 * Shows the shared-files tab. It reads the ViewModel's UI state, forwards its one-off effects to
 * the caller, picks the title from the tab index and renders loading, error or success content
 * inside a tab scaffold. On success, the paged file list is collected, wrapped in a loading-dialog
 * container and handed to the content. The content draws the list, with an optional header row
 * that opens the user's own shares. Directory clicks go to folder navigation and file clicks open
 * with the loaded items. More-clicks pass through viewModel.onMoreClick, whose NavigateToMore
 * effect comes back here to onFileMoreActionClick.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.centerToEnd
import com.soltetec.diskpanda.core.ui.centerToStart
import com.soltetec.diskpanda.core.ui.getPreViewModeIcon
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileList

// 【共享文件页面】文件共享功能
@Composable
fun ShareFileListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    tabIndex: Int, viewModel: ShareFileListViewModel,
    onBackClick: () -> Unit, onNavigateToFolder: (FileItemDto) -> Unit, onNavigateToMyShare: () -> Unit,
    onFileClick: (FileItemDto, List<FileItemDto>) -> Unit, onFileMoreActionClick: (FileItemDto) -> Unit, onError: (String) -> Unit
) {
    // The current value is read on every recomposition, so each new state redraws the whole
    // scaffold body below.
    val state = viewModel.uiState.collectAsState().value
    // NavigateToMore is the only effect handled, and it carries the file whose more-actions the
    // caller should show.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is ShareFileListEffect.NavigateToMore -> {
                onFileMoreActionClick(effect.file)
            }
        }
    }
    // Tabs 0 and 1 share one title, and every other index, for example 2 or -1, falls to
    // shared_by_me.
    val title = when (tabIndex) {
        0, 1 -> stringResource(R.string.share)
        else -> stringResource(R.string.shared_by_me)
    }
    TabScaffold(
        title = title,
        onBackClick = onBackClick,
        showTabBar = true,
        // 其它: 工具栏
        actions = {
            if (state is ShareFileListState.Success) {
                // The mode toggle exists only in Success because the preview mode lives in that
                // state, and the icon reflects the current mode.
                IconButton(onClick = viewModel::switchListMode) {
                    ImmutableImage(
                        resId = getPreViewModeIcon(state.mode),
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        },
        // 【TAB切换内容】显示列表
        content = {
            when (state) {
                ShareFileListState.Loading -> {
                    LoadingContent()
                }

                is ShareFileListState.Error -> {
                    // Retry calls reloadData, which is expected to move the state away from Error.
                    DefaultErrorContent(
                        onRetry = viewModel::reloadData,
                        message = state.msg,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is ShareFileListState.Success -> {
                    // The pager is collected only inside the Success branch, so paged items are
                    // gathered only while the state is Success.
                    val lazyFiles = viewModel.pager.collectAsLazyPagingItems()
                    LoadingDialogContainer(
                        loading = state.loadingDialog,
                        onDismissRequest = viewModel::hideLoadingDialog,
                    ) {
                        // The list holds only loaded items, without placeholders, and is rebuilt
                        // on each recomposition. If 40 of 100 files have loaded, the file click
                        // receives those 40 as its sibling list.
                        val snapshotList = lazyFiles.itemSnapshotList.items.toMutableList()
                        // The more-click goes through the ViewModel together with onError, so
                        // failures reach the caller as a message string.
                        ShareFileListContent(
                            animatedVisibilityScope = animatedVisibilityScope,
                            pagingItems = lazyFiles,
                            mode = state.mode,
                            myShareMore = state.myShareMore,
                            onFileClick = { dto: FileItemDto ->
                                if (dto.isDir) {
                                    // Directories are never passed to onFileClick, so the sibling
                                    // list is used only when opening files.
                                    onNavigateToFolder(dto)
                                } else {
                                    onFileClick(dto, snapshotList)
                                }
                            },
                            onFileMoreClick = { viewModel.onMoreClick(it, onError) },
                            onBackClick = onNavigateToMyShare,
                        )
                    }
                }
            }
        },
    )
}


// 【分享文件列表】显示
@Composable
private fun ShareFileListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    pagingItems: LazyPagingItems<FileItemDto>,
    mode: FilePreviewMode,
    myShareMore: Boolean,
    onFileClick: (FileItemDto) -> Unit,
    onFileMoreClick: (FileItemDto) -> Unit,
    onBackClick: () -> Unit,
) {
    // Long-clicks are ignored here, and the header column is always present but stays empty when
    // myShareMore is false.
    FileList(
        animatedVisibilityScope,
        mode,
        pagingItems,
        false,
        itemClick = onFileClick,
        itemLongClick = {},
        moreClick = onFileMoreClick,
        headItem = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // 仅在还有更多分享内容时显示入口
                if (myShareMore) {
                    // Clicking this row calls onNavigateToMyShare, which reaches here as
                    // onBackClick.
                    MyShareContent(onBackClick)
                }
            }
        },
    )
}


/**
 * A full-width clickable row with an icon, two stacked texts, an arrow and a bottom divider.
 */
@Composable
internal fun MyShareContent(onClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        // One reference per child, and every child must be bound with constrainAs to its own
        // reference.
        val (icon, title, desc, arrow, line) = createRefs()

        // The 12dp top and bottom margins around the 40dp icon give the row a height of 64dp when
        // the texts are shorter than that.
        ImmutableImage(
            resId = R.mipmap.ic_share_file,
            modifier = Modifier
                .constrainAs(icon) { centerToStart(topMargin = 12.dp, bottomMargin = 12.dp) }
                .size(40.dp),
        )
        // The title is linked from the parent top to the description top, and the description from
        // the title bottom to the parent bottom, so the two texts form a vertical chain centred in
        // the row.
        BodyText(
            text = stringResource(R.string.shared_by_me),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(icon.end, 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(desc.top)
            },
        )
        // The description starts where the title starts, so both texts move together if the icon
        // margin changes.
        LabelLightText(
            text = "Contains more shared items",
            modifier = Modifier.constrainAs(desc) {
                start.linkTo(title.start)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom)
            },
        )
        // The arrow is centred at the end edge, independent of the text chain.
        ImmutableImage(
            resId = com.android.resources.R.mipmap.ic_right_arrow,
            modifier = Modifier
                .size(16.dp)
                .constrainAs(arrow) { centerToEnd() },
        )

        // The divider is pinned only to the bottom edge.
        LineLight(
            modifier = Modifier
                .constrainAs(line) { bottom.linkTo(parent.bottom) }
                .ignoreHorizontalParentPadding(16.dp)
        )
    }
}

/**
 * Renders the row inside the app theme with a no-op click.
 */
@Composable
private fun MyShareContentPreview() {
    FebTheme {
        MyShareContent(onClick = { })
    }
}
