/*
 * Renders the recent-files list as a paged column. RecentScreenContent gets a Hilt view model,
 * collects its paged RecentFile flow and passes click callbacks down through MainContent to
 * FileList. Each row is one of three kinds: a time header when it has no filePreviewModel, a
 * folder row drawn by RecentDirItem, or a file row handed to FileListItem. Folder clicks navigate
 * to a file list, file clicks fetch file info before opening FileMoreActionFragment, and the more
 * button opens that fragment with just the preview model. The loading flag lives in the view
 * model, and RecentItemHolder supplies shimmer rows while pages load.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.RecentFile
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.main.file.FileListItem
import com.soltetec.diskpanda.compose.ui.main.file.FileListItemPlaceholder
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.soltetec.diskpanda.model.isMediaComplete
import com.soltetec.diskpanda.model.isSelected

/**
 * Always passes true for isSelected, so the standalone screen always shows the title bar and its
 * back action.
 */
@Composable
fun RecentScreen(
    navigator: DestinationsNavigator
) {
    RecentScreenContent(true, navigator)
}

@Composable
fun RecentScreenContent(
    isSelected: Boolean,
    navigator: DestinationsNavigator
) {
    // hiltViewModel returns the same instance across recompositions, so the paging flow and the
    // loading flag are not rebuilt on each recomposition.
    val viewModel: RecentViewModel = hiltViewModel()
    val pagingFiles = viewModel.files.collectAsLazyPagingItems()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The key is a constant, so the effect runs once each time this content enters composition,
    // not on recomposition; returning to the screen starts it again.
    LaunchedEffect(true) {
        withContext(Dispatchers.Main) {
            // Reload the recent list when the screen is first composed
            pagingFiles.refresh()
        }
    }
    // onRefresh is passed as the loading dialog's onDismiss and only sets loading to false; it
    // does not reload pagingFiles.
    MainContent(
        viewModel.loading,
        onRefresh = {
            viewModel.loading = false
        },
        onFileClick = {
            if (it.filePreviewModel!!.is_dir == 1) {
                // Folder rows open a file list whose parent is the folder's fid, with a null fid
                // becoming an empty parentId. FileList only calls onFileClick for rows whose
                // filePreviewModel is non-null, which is what lets the !! here hold.
                navigator.navigate(
                    FilesSlideScreenDestination(
                        FileListNavArgs(
                            parentId = it.filePreviewModel!!.fid.orEmpty(),
                            showBack = true
                        )
                    )
                )
            } else {
                // File rows first ask the view model for full file info. The callback's fi
                // supplies the current file plus any parent share info that the sheet needs.
                viewModel.getFileInfo(it.filePreviewModel!!.fid.orEmpty()) { fi ->
                    scope.launch {
                        // getActivity can return null, and in that case the sheet is not shown and
                        // no error is raised.
                        context.getActivity()?.run {
                            // Without parent share info, shareFid and fromUid are empty strings
                            // and parentFileModel is null. With it, getUsefulFid and getUsefulUid
                            // pick the ids from that parent.
                            FileMoreActionFragment.newInstance(
                                fi.currFileInfo,
                                shareFid = fi.parentShareFileInfo?.let { info -> getUsefulFid(info) }.orEmpty(),
                                fromUid = fi.parentShareFileInfo?.let { info -> getUsefulUid(info) }.orEmpty(),
                                parentFileModel = fi.parentShareFileInfo,
                                fromRecent = true
                            ).show(
                                this.supportFragmentManager, "FileMoreActionFragment"
                            )
                        }
                    }
                }
            }
        },
        onPreviewClick = {
            context.getActivity()?.run {
                // Unlike the file-click path, the more button passes only the preview model, with
                // no share ids and no fromRecent flag.
                FileMoreActionFragment.newInstance(it).show(
                    this.supportFragmentManager, "FileMoreActionFragment"
                )
            }
        },
        onBack = {
            navigator.popBackStack()
        },
        isSelected = isSelected,
        files = pagingFiles
    )
}

/**
 * Wraps the list in a loading dialog and a tab scaffold. It only passes state and callbacks
 * through.
 */
@Composable
private fun MainContent(
    loading: Boolean,
    onRefresh: () -> Unit,
    onFileClick: (RecentFile) -> Unit,
    onPreviewClick: (FilePreviewModel) -> Unit,
    onBack: () -> Unit,
    isSelected: Boolean,
    files: LazyPagingItems<RecentFile>
) {

    LoadingDialogContainer(loading, onDismiss = onRefresh) {
        // The title bar appears only when isSelected is true, and its first action pops the back
        // stack.
        TabScaffold(
            withTitleBar = isSelected,
            title = stringResource(id = com.android.resources.R.string.recent),
            onFirstAction = onBack
        ) {
            FileList(
                files,
                onFileClick,
                onPreviewClick,
                Modifier
            )
        }
    }
}

@Composable
private fun FileList(
    files: LazyPagingItems<RecentFile>,
    onFileClick: (RecentFile) -> Unit,
    onPreviewClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {

    // Rows are spaced 8dp apart, and RecentItemHolder is supplied as the placeholder content.
    PagingLazyColumn(
        items = files,
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        placeholderContent = {
            RecentItemHolder()
        },
    ) { item ->
        if (item.filePreviewModel != null) {
            // A non-null model with is_dir == 1 is a folder and gets the compact folder row. Every
            // other model goes to FileListItem.
            if (item.filePreviewModel!!.is_dir == 1) {
                // The more button shows only when fid is not idEmpty. audioList is true for any
                // is_music_list other than -1, so 0 counts as a list. The dir argument is always
                // true on this branch.
                RecentDirItem(
                    item.filePreviewModel!!.fid.idEmpty().not(),
                    item.filePreviewModel!!.file_name ?: "",
                    item.filePreviewModel!!.toShareType(),
                    item.filePreviewModel!!.is_dir == 1,
                    item.filePreviewModel!!.thumb ?: "",
                    item.filePreviewModel!!.showCustomThumb == 1,
                    item.filePreviewModel!!.is_music_list != -1,
                    item.filePreviewModel!!.fileSizeFormat ?: "",
                    item.filePreviewModel!!.pathFormat ?: "",
                    moreClick = {
                        onPreviewClick(item.filePreviewModel!!)
                    },
                    modifier = Modifier.clickable {
                        // Only the whole-row click opens the folder. The more button inside the
                        // row calls onPreviewClick instead.
                        onFileClick(item)
                    }
                )
            } else {
                // Selection is off here and long press does nothing. The 20dp start padding
                // indents file rows relative to headers and folder rows. Null text fields become
                // empty strings, and collected is true for any is_collect other than 0.
                FileListItem(
                    selectMode = false,
                    fid = item.filePreviewModel!!.getUsefulFid(),
                    checked = item.filePreviewModel!!.isSelected,
                    filename = item.filePreviewModel!!.file_name ?: "",
                    fileShareType = item.filePreviewModel!!.toShareType(),
                    isFolder = item.filePreviewModel!!.is_dir == 1,
                    thumb = item.filePreviewModel!!.thumb ?: "",
                    time = item.filePreviewModel!!.fileTimeFormat ?: "",
                    size = item.filePreviewModel!!.fileSizeFormat ?: "",
                    remark = item.filePreviewModel!!.remark ?: "",
                    collected = item.filePreviewModel!!.is_collect != 0,
                    downloadStatus = item.filePreviewModel!!.downloadStatus,
                    thumbCached = item.filePreviewModel!!.showCustomThumb == 1,
                    isCompact = item.filePreviewModel!!.is_music_list != -1,
                    itemClick = {
                        onFileClick(item)
                    },
                    itemLongClick = {
                    },
                    onMoreClick = {
                        onPreviewClick(item.filePreviewModel!!)
                    },
                    modifier = Modifier.padding(start = 20.dp),
                    isTransferring = item.filePreviewModel!!.isMediaComplete,
                    speed = CommonUtils.getQualityDesc(item.filePreviewModel!!.quality),
                    remaining = item.filePreviewModel!!.durationFormat ?: "",
                    percent = item.filePreviewModel!!.percentFormat ?: "",
                    status = item.filePreviewModel!!.lastProgressTime ?: ""
                )
            }
        } else {
            // Rows without a preview model act as date headers, and a null timeFormat shows an
            // empty band.
            TimeDesc(text = item.timeFormat ?: "", modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun TimeDesc(text: String, modifier: Modifier = Modifier) {
    // The band spans the full width because of the caller's fillMaxWidth, with 16dp horizontal and
    // 5dp vertical inner padding.
    Text(
        text = text,
        modifier = modifier
            .background(FebTheme.colors.container)
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = FebTheme.colors.onContainer,
        fontSize = 14.sp
    )
}

/**
 * Lays out a 40dp icon at the top start, a text column between the icon and the more slot, and a
 * divider under the icon.
 */
@Composable
private fun RecentDirItem(
    showMore: Boolean,
    filename: String,
    fileShareType: FileShareType,
    dir: Boolean,
    thumb: String,
    showCustomThumb: Boolean,
    audioList: Boolean,
    fileSizeFormat: String,
    path: String,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        val (icon, title, more, line) = createRefs()

        FileIcon(
            filename,
            fileShareType,
            dir,
            thumb,
            showCustomThumb,
            audioList,
            Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(40.dp)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(title) {
                    // fillToConstraints makes the column as wide as the gap from icon end + 10dp
                    // to more start − 10dp, so the column width stays tied to the row width.
                    start.linkTo(icon.end, 10.dp)
                    end.linkTo(more.start, 10.dp)
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    width = Dimension.fillToConstraints
                }) {
            BodyText(filename, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            // Blank size or path lines are left out, so the row's height depends on which of them
            // are present.
            if (fileSizeFormat.isNotBlank()) {
                LabelSecondText(
                    text = fileSizeFormat,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            if (path.isNotBlank()) {
                LabelLightText(
                    text = path,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1
                )
            }
        }


        // With showMore false, a 10dp spacer still takes the more reference, so the title's end
        // anchor exists in both cases.
        if (showMore) {
            ImmutableImage(
                resId = R.mipmap.ic_vertical_more,
                modifier = Modifier
                    .clickable(onClick = moreClick)
                    .constrainAs(more) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .size(20.dp)
            )
        } else {
            Spacer(
                Modifier
                    .size(10.dp)
                    .constrainAs(more) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    })
        }

        LineLight(modifier = Modifier.constrainAs(line) {
            // The divider sits 10dp below the icon's bottom and runs across the full row width,
            // not just under the text.
            top.linkTo(icon.bottom, 10.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        })
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Placeholder that draws one folder-style row followed by two file-row placeholders, all in
 * shimmer.
 */
@Composable
fun RecentItemHolder(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        ConstraintLayout(
            modifier = modifier.fillMaxWidth()
        ) {
            // Uses the same references and constraints as RecentDirItem, so the placeholder's
            // shapes line up with a real folder row.
            val (icon, title, more, line) = createRefs()
            Spacer(
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(40.dp)
                    .shimmerPlaceholder(true),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(icon.end, 10.dp)
                        end.linkTo(more.start, 10.dp)
                        top.linkTo(icon.top)
                        bottom.linkTo(icon.bottom)
                        width = Dimension.fillToConstraints
                    }
            ) {
                // The fixed sample text only gives the one-line shimmer box its height. The 5dp
                // spacer below stands in for the gap between lines.
                BodyText(
                    "File Name File Name",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(5.dp))
                LabelLightText(
                    text = "FEB > FEB",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1
                )
            }
            // Stands in for the more slot, as in RecentDirItem when showMore is false, so the
            // title column keeps its end anchor.
            Spacer(
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(more) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    })
            LineLight(modifier = Modifier.constrainAs(line) {
                top.linkTo(icon.bottom, 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            Spacer(modifier = Modifier.width(10.dp))
        }
        // The 8dp gaps match the list's spacedBy(8.dp), so the placeholder spacing looks like real
        // rows.
        Spacer(modifier = Modifier.height(8.dp))
        FileListItemPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        FileListItemPlaceholder()
    }
}
