/*
 * Builds the Files tab's navigation bindings by delegating every member of the returned object to
 * the host port. Factory members are called with the navigator, the context or both, as each one
 * needs, and two members are read directly as values.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabNavBindingsHostPort

/**
 * Assembles a [FilesTabNavBindings] value from [FilesTabNavBindingsHostPort] and [Navigator].
 *
 * Each callback is obtained once from [FilesTabNavBindingsHostPort] when the bindings are created.
 */
fun assembleFilesTabNavBindings(
    navigator: Navigator,
    context: Context,
    hostPort: FilesTabNavBindingsHostPort,
): FilesTabNavBindings = object : FilesTabNavBindings {
    // Opening a file or a comment gets both the navigator and the context.
    override val onOpenFile = hostPort.onOpenFile(navigator, context)
    override val onOpenComment = hostPort.onOpenComment(navigator, context)
    override val onChannelClick = hostPort.onChannelClick(navigator)
    // fileIcon and noticeListContent are taken from the port as plain values, with no navigator or
    // context.
    override val fileIcon = hostPort.fileIcon
    override val navigateToSearch = hostPort.navigateToSearch(navigator)
    override val navigateToFileNotice = hostPort.navigateToFileNotice(navigator)
    // This member gets only the context, unlike the comment counterpart on the next line, which
    // also gets the navigator.
    override val onFileNoticeOpenFile = hostPort.onFileNoticeOpenFile(context)
    override val onFileNoticeOpenComment = hostPort.onFileNoticeOpenComment(navigator, context)
    override val noticeListContent = hostPort.noticeListContent
    override val navigateToTransfer = hostPort.navigateToTransfer(navigator)
    override val navigateToFileMoreAction = hostPort.navigateToFileMoreAction(navigator)
    override val navigateFileSelectAction = hostPort.navigateFileSelectAction(navigator)
    override val navigateToShareDialog = hostPort.navigateToShareDialog(navigator)
    override val navigateToReviewDialog = hostPort.navigateToReviewDialog(navigator)
    override val navigateMoveFile = hostPort.navigateMoveFile(navigator)
    override val navigateAddFileDialog = hostPort.navigateAddFileDialog(navigator)
}
