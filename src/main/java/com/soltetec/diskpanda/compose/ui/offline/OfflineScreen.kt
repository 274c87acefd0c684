/*
 * Shows the offline tab: two entry buttons for theater and music with their counts, a list of
 * offline files, and an edit mode with a select-all header and a bottom delete bar.
 * OfflineScreenContent collects OfflineUiState from a Hilt view model and passes it to the
 * stateless OfflineScreen. OfflineScreen reports each user event as an OfflineAction through
 * onAction. The handler in OfflineScreenContent first performs any navigation, dialog or activity
 * launch for that action, then forwards the same action to the view model. OfflineItem draws one
 * list row and knows nothing about actions beyond its click callbacks.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicSlideScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.OfflineFileFolderActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.DownloadSubtitleDialog
import com.soltetec.diskpanda.view.dialog.OfflineMoreActionFragment
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity
import java.io.File
import kotlin.collections.firstOrNull
import com.soltetec.diskpanda.R

/**
 * Tab-root entry point: showBack is always false here, so there is no title bar and the edit bar
 * leaves room for the bottom navigation.
 */
@Composable
fun HomeOfflineScreen(navigator: DestinationsNavigator) {
    OfflineScreenContent(false, navigator)
}

/**
 * Entry point for a pushed destination, where the caller decides whether the back title bar is
 * shown.
 */
@Composable
fun OfflineScreen(navigator: DestinationsNavigator, showBack: Boolean) {
    OfflineScreenContent(showBack, navigator)
}

/**
 * Stateless layout driven only by state; it performs no navigation itself and turns every click
 * into an OfflineAction passed to onAction.
 */
@Composable
fun OfflineScreen(
    showBack: Boolean,
    state: OfflineUiState,
    onAction: (OfflineAction) -> Unit,
) {
    // The title bar, and with it the edit/done button, exists only when showBack is true; its
    // first action emits Back.
    TabScaffold(
        withTitleBar = showBack,
        title = stringResource(id = com.android.resources.R.string.offline),
        onFirstAction = {
            onAction(OfflineAction.Back)
        },
        titleBarActions = {
            TextButton(onClick = {
                onAction(OfflineAction.ToggleEdit)
            }) {
                // The label reflects state.edit, so it reads done while editing and edit
                // otherwise; both states send the same ToggleEdit action.
                BodyMainText(
                    if (state.edit) stringResource(id = com.android.resources.R.string.done) else stringResource(id = com.android.resources.R.string.edit)
                )
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1f lets the list take all height left over after the animated bottom bar, so
            // the delete bar is never pushed off screen by a long list.
            LazyColumnWithHeight(modifier = Modifier.weight(1f), contentPadding = PaddingValues(top = 8.dp, bottom = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp), verticalAlignment = Alignment.Top) {
                        // Both entry buttons share the row equally through weight 1f with an 8dp
                        // gap; their counts come straight from the UI state.
                        ActionEntryButton(
                            text = stringResource(com.android.resources.R.string.navigation_theater),
                            count = state.theaterMediaCount,
                            iconRes = R.mipmap.ic_tab_theater,
                            modifier = Modifier
                                .weight(1f)
                                .debouncedClickable { onAction(OfflineAction.TheaterClick) }
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        ActionEntryButton(
                            text = stringResource(com.android.resources.R.string.music),
                            count = state.musicCount,
                            iconRes = R.mipmap.ic_home_music_type,
                            modifier = Modifier
                                .weight(1f)
                                .debouncedClickable { onAction(OfflineAction.MusicClick) }
                        )
                    }
                }
                // The selection header is inserted as a list item only in edit mode; select-all
                // sends the current file list so the view model receives the files it should act
                // on.
                if (state.edit) {
                    item {
                        EditTop(
                            selectedCount = state.selectState.selectNum,
                            allSelected = state.selectState.selectAll,
                            cancelClick = { onAction(OfflineAction.ToggleEdit) },
                            toggleSelectAllClick = { onAction(OfflineAction.ToggleSelectAllClick(state.offlineFiles)) })
                    }
                }
                // Rows are addressed by index into state.offlineFiles; a null time or formatted
                // size becomes an empty string, so a file row can read " · " when both are
                // missing.
                items(state.offlineFiles.size) { index ->
                    val offlineFile = state.offlineFiles[index]
                    OfflineItem(
                        selectMode = state.edit,
                        isDir = offlineFile.isDir(),
                        thumb = offlineFile.thumb,
                        fileName = offlineFile.fileName,
                        firstInfo = offlineFile.time ?: "",
                        secondInfo = offlineFile.fileSizeFormat ?: "",
                        bottomText = offlineFile.path,
                        selected = offlineFile.isSelect,
                        ccNum = offlineFile.ccNum,
                        onMoreClick = {
                            onAction(OfflineAction.MoreAction(offlineFile))
                        },
                        onCcClick = {
                            onAction(OfflineAction.CcClick(offlineFile))
                        },
                        modifier = Modifier.debouncedClickable {
                            // Row clicks are emitted in edit mode as well; OfflineScreenContent
                            // skips opening the file while editing, but the action still reaches
                            // the view model.
                            onAction(OfflineAction.FileClick(offlineFile))
                        }
                    )

                }
            }
            // The bottom bar slides in from one full height below its final position and slides
            // back out the same way, using a spring of stiffness 200 combined with a fade.
            AnimatedVisibility(
                visible = state.edit,
                enter = slideInVertically(
                    initialOffsetY = { fullHeight -> fullHeight },
                    animationSpec = spring(
                        stiffness = 200f,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    )
                ) + fadeIn(),
                exit = slideOutVertically(
                    targetOffsetY = { fullHeight -> fullHeight },
                    animationSpec = spring(
                        stiffness = 200f,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    )
                ) + fadeOut(),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The delete bar receives the selected count from selectState and reports
                    // deletion as DeleteSelect, leaving the removal itself to the view model.
                    SelectBottom(
                        index = state.selectState.selectNum,
                        deleteClick = { onAction(OfflineAction.DeleteSelect) }, modifier = Modifier.fillMaxWidth()
                    )
                    // Without a back bar the screen is a tab root, so a spacer of bottomNavHeight
                    // lifts the delete bar above the bottom navigation.
                    if (!showBack) {
                        Spacer(modifier = Modifier.height(bottomNavHeight))
                    }

                }

            }
        }
    }
}

/**
 * Stateful wrapper: it owns the view model and context and turns actions into side effects before
 * handing them to the view model.
 */
@Composable
fun OfflineScreenContent(
    showBack: Boolean,
    navigator: DestinationsNavigator,
) {
    val viewModel: OfflineViewModel = hiltViewModel()
    // State is collected with lifecycle awareness, so updates stop while the lifecycle is below
    // started and resume afterwards.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    OfflineScreen(
        showBack = showBack,
        state = state,
        onAction = { action ->
            when (action) {
                OfflineAction.Back -> navigator.popBackStack()
                OfflineAction.MusicClick -> {
                    navigator.navigate(OfflineMusicSlideScreenDestination)
                }

                OfflineAction.TheaterClick -> {
                    navigator.navigate(OfflineMediaScreenDestination)
                }

                is OfflineAction.MoreAction -> {
                    // Opens the more-actions dialog for the tapped file; if no activity can be
                    // found from the context, no dialog is shown.
                    val fragment = OfflineMoreActionFragment.newInstance(
                        action.offlineFile
                    )
                    context.getActivity()?.showDialogFragment(fragment)
                }

                is OfflineAction.CcClick -> {
                    // The subtitle dialog is built from the file's fid and userId and follows the
                    // same null-activity rule as the more dialog.
                    context.getActivity()?.showDialogFragment(
                        DownloadSubtitleDialog.newInstance(
                            action.offlineFile.fid,
                            action.offlineFile.userId
                        )
                    )
                }

                is OfflineAction.FileClick -> {
                    // state is a delegated property, so it is read when the click is handled, and
                    // the file opens only if edit mode is off at that moment.
                    if (!state.edit) {
                        if (action.offlineFile.isDir()) {
                            OfflineFileFolderActivity.start(
                                context,
                                action.offlineFile.path,
                                action.offlineFile.fileName
                            )
                        } else {
                            // The on-disk location is the file name resolved inside the offline
                            // path.
                            val file = File(action.offlineFile.path, action.offlineFile.fileName)
                            val offlineFile = action.offlineFile
                            // Takes the first download record matching the fid; this is null when
                            // the file has no record.
                            val downloadFile =
                                DownloadFileHelper.getInstance().findDownloadByFid(offlineFile.fid)
                                    .firstOrNull()
                            // A missing local file is allowed only for an HLS download. For
                            // example, if the file is absent and there is no record, or the
                            // record's isHls() returns false or null, a toast is shown and nothing
                            // opens.
                            if (!file.exists() && (downloadFile == null || downloadFile.isHls() != true)) {
                                ToastUtils.showShort("File not exists")
                            } else if (CommonUtils.isPicFile(offlineFile.fileName)) {
                                FileDetailActivity.startOfflineImg(context, bundleOf(
                                    "fileName" to offlineFile.fileName,
                                    "path" to offlineFile.path
                                ))
                            } else if (CommonUtils.isMusicFile(offlineFile.fileName)) {
                                // Music plays from the local path; fromLocal marks the preview so
                                // the player treats download_url as a file path.
                                val filePreviewModel = FilePreviewModel()
                                filePreviewModel.fromLocal = true
                                filePreviewModel.download_url = file.path
                                filePreviewModel.fid = (offlineFile.fid)
                                navigator.navigate(
                                    MusicPlayBottomScreenDestination(
                                        musicFiles = MusicFiles.Local(
                                            filePreviewModel
                                        )
                                    )
                                )
                            } else if (CommonUtils.isVideoFile(offlineFile.fileName)
                                && downloadFile != null
                            ) {
                                // The video preview is filled from the download record rather than
                                // the list entry, and the record's share fid, source uid and imdb
                                // id also go to the player.
                                val filePreviewModel = FilePreviewModel()
                                filePreviewModel.fid = downloadFile.fid
                                filePreviewModel.path = downloadFile.localPath
                                filePreviewModel.file_name = downloadFile.fileName
                                filePreviewModel.oss_fid = downloadFile.oss_fid
                                filePreviewModel.bind_imdb_id = downloadFile.imdbId
                                VideoPlayActivity.start(
                                    context,
                                    filePreviewModel,
                                    downloadFile.shareFid,
                                    downloadFile.fromUid,
                                    true,
                                    downloadFile.imdbId
                                )
                            } else {
                                // Generic fallback: the file detail screen receives the local File
                                // and a preview whose oss_fid is null when there is no download
                                // record.
                                val filePreviewModel = FilePreviewModel()
                                filePreviewModel.fid = offlineFile.fid
                                filePreviewModel.path = offlineFile.path
                                filePreviewModel.file_name = offlineFile.fileName
                                filePreviewModel.oss_fid = downloadFile?.oss_fid
                                filePreviewModel.file_size = file.length()
                                filePreviewModel.thumb = offlineFile.thumb
                                filePreviewModel.file_size =
                                    File(offlineFile.path, offlineFile.fileName).length()
                                FileDetailActivity.startOfflineFile(
                                    context,
                                    File(offlineFile.path, offlineFile.fileName),
                                    filePreviewModel
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
            viewModel.onAction(action)
        }
    )
}


@Preview(showBackground = true)
@Composable
private fun OfflineScreenPreview() {
    FebTheme {

    }
}

/**
 * One entry button: an icon and label on the left, then a weight 1f spacer that pushes the count
 * and arrow to the right edge.
 */
@Composable
private fun ActionEntryButton(
    text: String,
    count: Int,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    // The background is drawn before the padding, so the container color fills the padded area
    // with the small shape's corners.
    Row(
        modifier = modifier
            .background(FebTheme.colors.container, MaterialTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(resId = iconRes, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(6.dp))
        BodyText(text)

        Spacer(modifier = Modifier.weight(1f))
        LabelSecondText(count.toString())
        Spacer(modifier = Modifier.width(5.dp))
        ImmutableImage(resId = R.mipmap.ic_right_arrow, modifier = Modifier.size(12.dp))
    }
}

/**
 * Draws one file row: an optional selection mark, a thumbnail, the name and info, an optional
 * subtitle badge, a more button, and the path on a second line.
 */
@Composable
internal fun OfflineItem(
    selectMode: Boolean,
    isDir: Boolean,
    thumb: String,
    fileName: String,
    firstInfo: String,
    secondInfo: String,
    bottomText: String,
    selected: Boolean,
    ccNum: Int,
    onMoreClick: () -> Unit,
    onCcClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Chooses the fallback image once per isDir and fileName pair: a folder icon for directories,
    // otherwise a placeholder chosen from the file name.
    val defaultThumb = remember(isDir, fileName) {
        if (isDir) R.mipmap.ic_file_directory_big else {
            CommonUtils.getFileBigPlaceHolder(fileName)
        }
    }
    // Only the file name decides whether the subtitle badge appears, and the result is remembered
    // until the name changes.
    val isVideo = remember(fileName) { CommonUtils.isVideoFile(fileName) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
    ) {
        // 第一行：select、thumb、title、info点击
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The selection mark and its 12dp gap appear only in select mode, shifting the
            // thumbnail to the right while editing.
            if (selectMode) {
                SelectableIcon(selected, Modifier, false)
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The thumb string is loaded remotely; if loading fails, the remembered default
            // thumbnail is shown instead.
            RemoteImage(
                modifier = Modifier.size(40.dp),
                model = thumb,
                errorRes = defaultThumb
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The text column takes the remaining row width, so long names stay clear of the badge
            // and the more button.
            Column(modifier = Modifier.weight(1f)) {
                BodyText(
                    modifier = Modifier.fillMaxWidth(),
                    text = fileName
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Directories show only the first info; files join it with the second as in "time
                // · size".
                LabelLightText(
                    text = if (isDir) firstInfo else "$firstInfo · $secondInfo",
                )
            }
            if (isVideo) {
                Spacer(modifier = Modifier.width(8.dp))
                // The whole badge area is one debounced click target that calls onCcClick.
                ConstraintLayout(modifier = Modifier.debouncedClickable {
                    onCcClick()
                }) {
                    val (icon, text, divider) = createRefs()
                    // The icon changes with the subtitle count: one image when ccNum is 0 and
                    // another for any other value.
                    ImmutableImage(
                        resId = if (ccNum == 0) R.mipmap.ic_file_cc else R.mipmap.ic_file_cc_num,
                        modifier = Modifier
                            .size(20.dp)
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                    )
                    // A 1dp spacer anchored at the icon's end serves as the anchor for the count
                    // text.
                    Spacer(modifier = Modifier
                        .width(1.dp)
                        .constrainAs(divider) {
                            start.linkTo(icon.end)
                            top.linkTo(icon.top)
                        })
                    // The count is drawn only for positive ccNum, pinned to the top and shifted up
                    // by 2dp with font padding removed, so a number such as 3 sits at the icon's
                    // upper right.
                    if (ccNum > 0) {
                        Text(
                            modifier = Modifier
                                .offset(y = (-2).dp)
                                .constrainAs(text) {
                                    start.linkTo(divider.end)
                                    top.linkTo(parent.top)
                                },
                            text = ccNum.toString(),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 10.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
            }
            // The more button is always present, including in select mode, and calls onMoreClick
            // directly.
            IconButton(onClick = onMoreClick) {
                ImmutableImage(resId = R.mipmap.ic_more, modifier = Modifier)
            }
        }

        // 第二行：path
        Spacer(modifier = Modifier.height(5.dp))
        // The second line shows bottomText, which the list fills with the file's path.
        LabelLightText(text = bottomText)
    }
}
