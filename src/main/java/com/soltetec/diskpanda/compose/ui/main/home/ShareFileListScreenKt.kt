/*
 * Shows a paged list of shared files under a title bar, switching between loading, error and
 * success views, with an optional "shared by me" row at the head of the list. ShareFileListScreen
 * gets its view model from Hilt and wraps the view in StateEffectScaffold, which starts in
 * Loading. User input goes back to the view model as ShareFileListAction values, and one-off
 * effects come back through onEffect. In Success, the paging flow is collected into
 * LazyPagingItems, and that object is also stored so a Refresh effect can reload it. Tapping a
 * folder opens a FilesSlideScreen destination. Tapping a file first publishes the loaded
 * non-folder items to FileListLiveData and then opens the file.
 */
@file:JvmName("ShareFileListScreenKt")
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.mvi.StateEffectScaffold
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadErrorContent
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.common.composables.getPreViewModeIcon
import com.soltetec.diskpanda.compose.ui.main.file.FileList
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.core.ui.centerToEnd
import com.soltetec.diskpanda.core.ui.centerToStart
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

/**
 * Full-width clickable row with an icon, two lines of text and a trailing arrow; the whole row
 * runs onClick.
 */
@Composable
internal fun MyShareContent(onClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // The five references name the children positioned below, so each child needs exactly one
        // constrainAs with its own reference.
        val (icon, title, desc, arrow, line) = createRefs()

        ImmutableImage(
            resId = R.mipmap.ic_share_icon,
            modifier = Modifier
                .constrainAs(icon) {
                    centerToStart(topMargin = 12.dp, bottomMargin = 12.dp)
                }
                .size(40.dp)
        )
        BodyText(
            text = stringResource(com.android.resources.R.string.shared_by_me),
            modifier = Modifier.constrainAs(title) {
                // Title is linked from parent top to desc top, and desc from title bottom to
                // parent bottom, so the two texts form a vertical chain centred in the row's
                // height.
                start.linkTo(icon.end, margin = 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(desc.top)
            }
        )
        // This line uses a literal string, while the title uses a string resource.
        LabelLightText(
            text = "Contains more shared items",
            modifier = Modifier.constrainAs(desc) {
                start.linkTo(title.start)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom)
            }
        )
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier
                .size(16.dp)
                .constrainAs(arrow) {
                    // The arrow has no horizontal link to the texts, so a long title can run under
                    // it.
                    centerToEnd()
                }
        )
        // The divider is pinned only to the parent bottom and widened with
        // ignoreHorizontalParentPadding(16.dp), so it spans past the row's side padding.
        LineLight(
            modifier = Modifier
                .constrainAs(line) {
                    bottom.linkTo(parent.bottom)
                }
                .ignoreHorizontalParentPadding(16.dp)
        )
    }
}

/**
 * Design-time preview of the row inside the app theme with an empty click handler.
 */
@Preview(showBackground = true)
@Composable
private fun MyShareContentPreview() {
    FebTheme {
        MyShareContent {}
    }
}

/**
 * Adapts the screen's callbacks to FileList, and puts the "shared by me" row in its header slot.
 */
@Composable
private fun ShareFileListContent(
    items: LazyPagingItems<FilePreviewModel>,
    mode: FilePreviewMode,
    isMyShareMore: Boolean,
    onFileClick: (FilePreviewModel) -> Unit,
    onLongClick: (FilePreviewModel) -> Unit,
    onMoreClick: () -> Unit
) {
    // Dropdown item clicks are handed a lambda that ignores them, so the more-actions sheet here
    // comes only through long press.
    val onMoreClickData: (FilePreviewModel) -> Unit = { }
    FileList(
        filePreviewMode = mode,
        pagingItems = items,
        showWidget = false,
        itemClick = onFileClick,
        onDropDownItemClickListener = onMoreClickData,
        itemLongClick = onLongClick,
        headItem = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The header Column is always emitted, but it stays empty unless the state reports
                // myShareMore.
                if (isMyShareMore) {
                    MyShareContent(onMoreClick)
                }
            }
        }
    )
}

/**
 * shareType selects the title only; 2 is the value passed when the header row is tapped.
 */
@Destination<FileModule>
@Composable
fun ShareFileListScreen(
    navigator: DestinationsNavigator,
    shareType: Int
) {
    val context = LocalContext.current
    // Latest paging items, kept so that a Refresh effect can reload them
    var items: LazyPagingItems<FilePreviewModel>? = remember { null }
    // The view model is resolved per navigation entry by Hilt, and Loading is the state shown
    // before the first emission.
    StateEffectScaffold(
        hiltViewModel<ShareFileListViewModel>(),
        ShareFileListState.Loading,
        onEffect = { _, effect ->
            when (effect) {
                // The safe call makes Refresh a no-op until a Success state has collected paging
                // items.
                ShareFileListEffect.Refresh -> items?.refresh()
                is ShareFileListEffect.NavigateToMore -> {
                    // If no activity can be found from the context, the sheet is not shown and the
                    // effect is dropped.
                    context.getActivity()?.run {
                        val moreFragment = FileMoreActionFragment.newInstance(effect.file)
                        // The fixed tag means every sheet shown from this screen shares one
                        // fragment-manager tag.
                        moreFragment.show(this.supportFragmentManager, "FileMoreActionFragment")
                    }
                }
            }
        }
    ) { viewModel, uiState ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both 0 and 1 give the "share" title; any other value, for example 2 from
            // onMoreClick, gives "shared by me".
            val title = when (shareType) {
                0 -> stringResource(
                    id = com.android.resources.R.string.share
                )

                1 -> stringResource(id = com.android.resources.R.string.share)
                else -> stringResource(id = com.android.resources.R.string.shared_by_me)
            }
            // The action icon is shown only in Success, because the list-mode icon depends on
            // uiState.mode; other states pass -1 with showAction false.
            val isSuccess = uiState is ShareFileListState.Success
            CommonTitleBar(
                title = title,
                showAction = isSuccess,
                onBackClick = {
                    navigator.popBackStack()
                },
                actionIcon = if (uiState is ShareFileListState.Success) getPreViewModeIcon(
                    uiState.mode
                ) else -1,
                onActionClick = {
                    viewModel.sendAction(
                        ShareFileListAction.SwitchListMode
                    )
                },
            )
            when (uiState) {
                is ShareFileListState.Error -> {
                    // Retry sends ReloadData, so the view model is expected to go back through
                    // Loading to Success or Error.
                    LoadErrorContent(onRetry = { viewModel.sendAction(ShareFileListAction.ReloadData) }, errorMsg = uiState.msg, modifier = Modifier.fillMaxSize())
                }

                ShareFileListState.Loading -> LoadingContent()
                is ShareFileListState.Success -> {
                    // The list stays composed under the loading dialog; dismissing the dialog
                    // sends HideLoadingDialog rather than closing it locally.
                    LoadingDialogContainer(loading = uiState.isLoading, onDismiss = { viewModel.sendAction(ShareFileListAction.HideLoadingDialog) }) {
                        // Collecting here ties the paging items to the Success branch, so they are
                        // collected again if the state leaves Success and comes back.
                        val pagingData = uiState.files.collectAsLazyPagingItems()
                        // Assigns the captured local so the effect handler above can call refresh
                        // on the current items.
                        items = pagingData
                        ShareFileListContent(
                            items = pagingData,
                            mode = uiState.mode,
                            isMyShareMore = uiState.myShareMore,
                            onFileClick = {
                                if (it.is_dir == 1) {
                                    // A folder with a null fid is opened with an empty parentId.
                                    navigator.navigate(
                                        FilesSlideScreenDestination(
                                            FileListNavArgs(
                                                parentId = it.fid.orEmpty(),
                                                showFolder = true,
                                                showBack = true
                                            )
                                        )
                                    )
                                } else {
                                    // Only loaded, non-null snapshot items are published, filtered
                                    // to files (is_dir 0). For example, with 30 loaded items of
                                    // which 4 are folders, the list holds 26 entries, whatever the
                                    // total size of the list.
                                    FileListLiveData.get()
                                        .postValue(ArrayList(pagingData.itemSnapshotList.items.filter { item -> item.is_dir == 0 }))
                                    // The unchecked cast requires the composition's context to be
                                    // a FragmentActivity, and it throws otherwise.
                                    FileOpenUtils.openFile(
                                        context,
                                        it,
                                        "",
                                        "",
                                        0,
                                        0,
                                        (context as FragmentActivity).supportFragmentManager
                                    )
                                }
                            },
                            onMoreClick = {
                                navigator.navigate(ShareFileListScreenDestination(2))
                            },
                            onLongClick = { viewModel.sendAction(ShareFileListAction.MoreClick(it)) }
                        )
                    }
                }
            }
        }
    }
}
