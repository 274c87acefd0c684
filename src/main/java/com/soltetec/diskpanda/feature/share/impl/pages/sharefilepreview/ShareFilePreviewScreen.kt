/*
 * Renders a share preview inside a sheet, driven entirely by ShareFilePreviewViewModel state. When
 * the view model holds a snapshot, ShareFilePreviewSheet shows ShareFilePreviewContent and routes
 * its clicks: a single picture opens LegacyXPopupImageViewer, a single video goes through
 * playShareVideo to VideoPlayPlatformPort, and anything else builds a ShareFileListPreviewNavKey
 * for onOpenFileList. Without a snapshot it shows ShareFilePreviewLoadingBody, whose retry calls
 * viewModel.refresh. Toast events are pulled from the view model by a LaunchedEffect and handed to
 * onToast, and actionLoading drives the LoadingDialogContainer around both branches.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel

/**
 * 无快照时的加载 / 错误页：
 *  - 右上角关闭按钮
 *  - 中间: loading 转圈, 或 error 文案 + “重试”按钮
 */
@Composable
internal fun ShareFilePreviewLoadingBody(
    loading: Boolean,
    message: String?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The rounded container background covers the whole body, so the close row and the centre area
    // share one card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Because clickable comes after size(44) and padding(14), both the drawn image and its
            // tap area are the inner 16dp square, not the full 44dp box.
            ImmutableImage(
                resId = R.mipmap.ic_blue_close,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(44.dp)
                    .padding(14.dp)
                    .clickable(onClick = onDismiss),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Loading wins over any message; when not loading and the message is null or blank the
            // centre box stays empty but keeps its 48dp vertical padding.
            if (loading) {
                CircularProgressIndicator()
            } else if (!message.isNullOrBlank()) {
                // The retry button only appears together with a non-blank message, so a blank
                // error shows no way to retry.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = message,
                        color = FebTheme.colors.primaryText,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(onClick = onRetry) {
                        Text(text = stringResource(R.string.btn_load_failed_retry))
                    }
                }
            }
        }
    }
}

/**
 * Shows the error state with a sample message so the text and retry button can be checked without
 * a view model.
 */
@DevicePreviews
@Composable
private fun ShareFilePreviewLoadErrorPreview() {
    FebTheme {
        ShareFilePreviewLoadingBody(
            loading = false,
            message = "分享不存在,可能已过期",
            onRetry = { },
            onDismiss = { },
        )
    }
}

/**
 * 分享文件预览 BottomSheet —— Compose 版。
 *
 * 职责：
 *  - 视频 → 通过 [VideoPlayPlatformPort] 本地播放
 *  - 图片 → 复用 [com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer]
 *  - 其他 → 通过 [ShareFileListPreviewNavKey] 跳到分享文件列表
 *  - 转存 → [ShareFilePreviewViewModel.download]; 成功后走 [onDownloadDoneNavigateTransfer]
 *  - 轻弹窗消息 → [onToast]
 */
@Composable
fun ShareFilePreviewSheet(
    viewModel: ShareFilePreviewViewModel,
    videoPlayPlatformPort: VideoPlayPlatformPort,
    onDismiss: () -> Unit,
    onSaveClick: (shareKey: String, pwd: String, fids: Collection<String>) -> Unit,
    onOpenFileList: (ShareFileListPreviewNavKey) -> Unit,
    onDownloadDoneNavigateTransfer: () -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // getActivity can yield null; playShareVideo returns early in that case, so video clicks then
    // do nothing.
    val ctx = LocalContext.current
    val activity = ctx.getActivity()

    // 轻弹窗事件消费
    val toast = viewModel.toastMessage
    // Reading toastMessage makes it the effect key, so each new value relaunches the effect, which
    // takes the pending event through consumeToast and forwards it only when it is non-null.
    LaunchedEffect(toast) {
        val event = viewModel.consumeToast()
        if (event != null) onToast(event)
    }

    // With screenHeightDp of 800, the content is capped at 800 × 0.85 = 680dp and scrolls beyond
    // that.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // 内容区最大高度为屏幕高度的 85%
    val heightRatio = 0.85f
    // Both the snapshot branch and the no-snapshot branch sit inside this container, so
    // actionLoading applies whichever body is shown.
    LoadingDialogContainer(
        viewModel.actionLoading,
        {},
        modifier.fillMaxWidth(),
        0L,
    ) {
        // The lambdas below capture this snapshot instance, so shareFid, ownerUid and files come
        // from the snapshot present when this branch was composed.
        val sp = viewModel.snapshot
        if (sp != null) {
            // The save button's lambda passes shareKey, pwd and every file's fid to onSaveClick,
            // while the secondary outlined button's lambda starts viewModel.download with
            // onDownloadDoneNavigateTransfer as its completion callback.
            ShareFilePreviewContent(
                sharerName = sp.sharerName,
                sharerAvatar = sp.sharerAvatar,
                shareType = sp.shareType,
                filenameDesc = viewModel.filenameDesc,
                size = sp.files.size,
                sizeExpiredLabel = viewModel.sizeExpiredLabel,
                addTimeLabel = viewModel.addTimeLabel,
                item = viewModel.firstFile,
                expired = viewModel.expired,
                singleVideo = viewModel.isSingleVideo(),
                onDismiss = onDismiss,
                onPlayClick = {
                    val first = viewModel.firstFile
                    if (first != null) {
                        // firstFile is re-read at click time; if it has become null the play tap
                        // is ignored.
                        playShareVideo(activity, videoPlayPlatformPort, first, sp.shareFid, sp.ownerUid)
                    }
                },
                onFileClick = {
                    val files = sp.files
                    val main = files.firstOrNull()
                    if (!viewModel.expired && main != null) {
                        // Runs only when the share is not expired and has at least one file; the
                        // picture check comes before the video check, and every other case opens
                        // the file list.
                        when {
                            viewModel.isSinglePic() -> {
                                // Prefers the large thumbnail and falls back to the normal
                                // thumbnail when thumbBig is blank.
                                val big = main.thumbBig.ifBlank { main.thumb }
                                LegacyXPopupImageViewer.showUrl(ctx, big)
                            }
                            // Uses the first file of the snapshot here, whereas the play button
                            // uses viewModel.firstFile.
                            viewModel.isSingleVideo() -> playShareVideo(
                                activity, videoPlayPlatformPort, main, sp.shareFid, sp.ownerUid
                            )
                            else -> onOpenFileList(
                                ShareFileListPreviewNavKey(
                                    title = sp.shareFileName.ifBlank { main.fileName },
                                    shareKey = viewModel.shareKey,
                                    pwd = viewModel.pwd,
                                    parentId = if (sp.shareType == 1) sp.shareFid else {
                                        // For shareType 1 parentId is always shareFid; otherwise
                                        // this condition is true exactly when there is one file,
                                        // so a one-entry share opens at shareFid and a three-file
                                        // share gets an empty parentId. Type 1 also passes the
                                        // sharer's name with isRoot false, other types an empty
                                        // name with isRoot true.
                                        if (files.size == 1 || (main.isDir && files.size == 1))
                                            sp.shareFid else ""
                                    },
                                    fromUsername = if (sp.shareType == 1) sp.sharerName else "",
                                    isRoot = sp.shareType != 1,
                                    shareFid = sp.shareFid,
                                    fromUid = sp.ownerUid,
                                )
                            )
                        }
                    }
                },
                onDownloadClick = {
                    onSaveClick(
                        viewModel.shareKey,
                        viewModel.pwd,
                        sp.files.map { it.fid }
                    )
                },
                onOpenFileList = { viewModel.download(onDownloadDoneNavigateTransfer) },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (screenHeightDp * heightRatio).dp),
            )
        } else {
            // 无快照：Loading 态 or 错误 UI
            val notFoundMaybeExpired = stringResource(R.string.share_not_found_maybe_expired)
            // The message is derived from loadError with the not-found text as an argument, and a
            // blank result becomes null so the body shows nothing rather than an empty line.
            val loading = viewModel.loading
            // 展示给用户的友好 message, 空白时不展示
            val displayMessage = ShareFilePreviewLoadErrorRules.pageMessage(
                viewModel.loadError,
                notFoundMaybeExpired,
            ).ifBlank { null }
            // refresh is passed as a method reference, so retry reloads through the view model and
            // the screen recomposes from its new state.
            ShareFilePreviewLoadingBody(
                loading = loading,
                message = displayMessage,
                onRetry = viewModel::refresh,
                onDismiss = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Returns silently without an activity; otherwise converts the item, supplies a no-op LoadView,
 * and uses the activity as context, lifecycle owner and fragment-manager source. The file is
 * marked as not local, the imdb ids and season come from the converted model, and onSuccess is a
 * no-op.
 */
internal fun playShareVideo(
    activity: FragmentActivity?,
    port: VideoPlayPlatformPort,
    item: ShareFilePreviewFileItem,
    shareFileId: String,
    ownerUid: String,
) {
    activity ?: return
    val model = item.toFilePreviewModel()
    val loadView = emptySharePreviewLoadView()
    port.playVideo(
        context = activity,
        lifecycleOwner = activity,
        loadView = loadView,
        fragmentManager = activity.supportFragmentManager,
        filePreviewModel = model,
        parentShareFid = shareFileId,
        parentFromUid = ownerUid,
        localFile = false,
        parentImdbId = model.parentImdbId,
        imdbId = model.imdbId,
        season = model.season,
        onSuccess = {},
    )
}

// 占位型 LoadView：所有方法均为空实现
private fun emptySharePreviewLoadView() = object : LoadView {
    // The port's loading and error callbacks therefore have no visible effect on this sheet.
    override fun showLoadingPage() {}
    override fun hideLoadingPage() {}
    override fun showLoadingView() {}
    override fun hideLoadingView() {}
    override fun showErrorPage() {}
}

/**
 * Copies the item into FilePreviewEntry, turning isDir into 1 or 0, and relies on that entry's own
 * toFilePreviewModel for the final model.
 */
private fun ShareFilePreviewFileItem.toFilePreviewModel(): FilePreviewModel =
    FilePreviewEntry(
        fid = fid,
        file_name = fileName,
        is_dir = if (isDir) 1 else 0,
        thumb = thumb,
        thumb_big = thumbBig,
        file_size = fileSize,
        is_music_list = isMusicList,
        download_url = downloadUrl,
    ).toFilePreviewModel()

// --- Sheet 内容 ---------------------------------------------------------

@Composable
private fun ShareFilePreviewContent(
    sharerName: String,
    sharerAvatar: String,
    shareType: Int,
    filenameDesc: String,
    size: Int,
    sizeExpiredLabel: String,
    addTimeLabel: String,
    item: ShareFilePreviewFileItem?,
    expired: Boolean,
    singleVideo: Boolean,
    onDismiss: () -> Unit,
    onPlayClick: () -> Unit,
    onFileClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onOpenFileList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null item counts as not a directory.
    val isDir = item?.isDir == true
    // True for any multi-file share or a single directory; with 3 files it is true even if the
    // first is a plain file.
    val showExpandIcon = size > 1 || isDir
    val isMp4 = singleVideo
    // True for a single video, or for a non-directory item whose file name passes isPicFile.
    val showPlayIcon = isMp4 || (item != null && !item.isDir && isPicFile(item.fileName))

    val theme = FebTheme.colors
    Column(
        modifier = modifier
            .background(theme.container, RoundedCornerShape(8.dp))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 1) 顶部关闭按钮
        Box(modifier = Modifier.fillMaxWidth()) {
            ImmutableImage(
                resId = R.mipmap.ic_blue_close,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(44.dp)
                    .padding(14.dp)
                    .clickable(onClick = onDismiss),
            )
        }

        // The icon box below accepts taps when any of showExpandIcon, isMp4 or showPlayIcon holds;
        // otherwise tapping it does nothing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 2) 文件图标 + 右下角 fdj + 居中 play 按钮
            Box(
                modifier = Modifier
                    .size(90.dp)
                    .clickable(enabled = showExpandIcon || isMp4 || showPlayIcon, onClick = onFileClick),
            ) {
                // For several files the first file's icon shrinks to 70dp at the top-start and the
                // directory image is drawn over it at the bottom-end.
                if (size > 1) {
                    // Thumbnails are only used when the first entry is a directory, because
                    // withThumb is tied to isDir.
                    FileIcon(
                        filename = item?.fileName.orEmpty(),
                        fileShareType = FileShareType.EMPTY,
                        withThumb = isDir,
                        thumb = item?.thumb.orEmpty(),
                        roundedIcon = false,
                        useGridAudioList = false,
                        modifier = Modifier.size(70.dp).align(Alignment.TopStart),
                    )
                    ImmutableImage(
                        resId = R.mipmap.ic_file_directory,
                        modifier = Modifier.size(78.dp, 66.dp).align(Alignment.BottomEnd),
                    )
                } else {
                    FileIcon(
                        filename = item?.fileName.orEmpty(),
                        fileShareType = FileShareType.EMPTY,
                        withThumb = isDir,
                        thumb = item?.thumb.orEmpty(),
                        roundedIcon = false,
                        useGridAudioList = false,
                        modifier = Modifier.size(90.dp).align(Alignment.TopStart),
                    )
                    // The fdj badge appears only for a single directory.
                    if (isDir) {
                        ImmutableImage(
                            resId = R.mipmap.ic_fdj,
                            modifier = Modifier.size(20.dp).align(Alignment.BottomEnd),
                        )
                    }
                    // The play button has its own clickable, so tapping it calls onPlayClick,
                    // while tapping elsewhere on the box calls onFileClick.
                    if (isMp4) {
                        ImmutableImage(
                            resId = R.mipmap.ic_play_button,
                            modifier = Modifier
                                .size(30.dp)
                                .align(Alignment.Center)
                                .clickable(onClick = onPlayClick),
                        )
                    }
                }
            }

            // Spacing is fixed, so the layout keeps the same rhythm whether or not the optional
            // labels below are shown.
            Spacer(Modifier.height(16.dp))

            // 3) 文件名（可点击时加下划线）
            Row(
                modifier = Modifier
                    .clickable(enabled = showExpandIcon, onClick = onFileClick)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The name uses weight with fill false and ellipsis so the file-count text keeps
                // its room; etc_files is formatted with the total count.
                if (size > 1) {
                    Text(
                        text = filenameDesc,
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                    )
                    // This count text has no maxLines or overflow setting, so only the name is
                    // truncated.
                    Text(
                        text = stringResource(R.string.etc_files, size),
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                    )
                } else {
                    // Underlined unless exactly one non-directory file is shown; a size of 0 takes
                    // this branch too and is underlined because size == 1 is false.
                    Text(
                        text = filenameDesc,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            textDecoration = if (size == 1 && !isDir) TextDecoration.None
                            else TextDecoration.Underline
                        ),
                    )
                }
            }

            Spacer(Modifier.height(7.dp))

            // 4) 大小 + 过期日期
            if (sizeExpiredLabel.isNotBlank()) {
                // A blank label is skipped, but the spacers around it stay.
                Text(
                    text = sizeExpiredLabel,
                    color = theme.tertiaryText,
                    fontSize = 12.sp,
                )
            }

            // Kept even when both labels are blank, so the divider position does not jump.
            Spacer(Modifier.height(8.dp))

            // 5) 添加日期（灰）
            if (addTimeLabel.isNotBlank()) {
                // Omitted when blank, like the size and expiry line.
                Text(
                    text = addTimeLabel,
                    color = theme.tertiaryText,
                    fontSize = 12.sp,
                )
            }

            Spacer(Modifier.height(16.dp))

            // Separates the file details from the sharer row.
            HorizontalDivider()

            // 6) 分享者行：头像 + 标题
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar receives the sharer's name along with the avatar value.
                UserAvatar(sharerName, sharerAvatar, Modifier.size(36.dp))
                Spacer(Modifier.size(10.dp))
                // shareType 1 pairs the sharer name with the invite text; any other type uses the
                // share-with-you text.
                val title = if (shareType == 1) {
                    sharerName + " " + stringResource(R.string.invite_together)
                } else {
                    sharerName + " " + stringResource(R.string.share_file_with_you)
                }
                // The title may wrap to two lines and fills the rest of the row after the avatar
                // and spacer.
                TitleText(
                    text = title,
                    modifier = Modifier.weight(1f, fill = true),
                    style = TextStyle(fontWeight = FontWeight.Medium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // 7) 保存 / 接受
        if (!expired) {
            // Hidden for expired shares; the label is accept for shareType 1 and save files
            // otherwise.
            Button(
                onClick = onDownloadClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            ) {
                // Both labels come from string resources chosen by shareType alone.
                Text(text = stringResource(if (shareType == 1) R.string.accept else R.string.save_files))
            }
        }

        // The outlined button shows for any non-type-1 share, expired or not; a type-1 share gets
        // a bottom spacer only when not expired, and an expired type-1 share ends with neither.
        if (shareType != 1) {
            OutlinedButton(
                onClick = onOpenFileList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
            ) {
                // Its click runs the onOpenFileList parameter, which the sheet wires to
                // viewModel.download.
                Text(text = stringResource(R.string.more_files))
            }
        } else if (!expired) {
            // Gives the accept button bottom spacing, since no outlined button follows for type-1
            // shares.
            Spacer(Modifier.height(16.dp))
        }
    }
}
