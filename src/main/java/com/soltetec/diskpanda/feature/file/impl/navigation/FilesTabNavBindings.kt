package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs

/** 「文件」Tab 导航所需的回调与内容（与 [FilesScreenRouteEntry] 入参对应）。 */
interface FilesTabNavBindings {
    val fileIcon: (String?, String?, Modifier) -> Unit

    val navigateAddFileDialog: (String, String?, Boolean) -> Unit

    val navigateFileSelectAction: (String, List<String>, String?, (Modifier) -> Unit) -> Unit

    val navigateMoveFile: (String, List<String>, (Modifier) -> Unit) -> Unit

    val navigateToFileMoreAction: (FileItemDto) -> Unit

    val navigateToFileNotice: (FileListNavArgs, String) -> Unit

    val navigateToReviewDialog: (String, List<String>, String, Boolean) -> Unit

    val navigateToSearch: (String, String, String, List<String>) -> Unit

    val navigateToShareDialog: (Context, FileItemDto, List<FileItemDto>, String?, String?) -> Unit

    val navigateToTransfer: () -> Unit

    /**
     * Content for the notice list. It is composable, unlike the other members, which are plain
     * callbacks.
     */
    val noticeListContent: @Composable (String, (FileItemDto) -> Unit, (String) -> Unit, () -> Unit) -> Unit

    val onChannelClick: (String) -> Unit

    /**
     * This notice-page callback takes one String, while onOpenComment takes two.
     */
    val onFileNoticeOpenComment: (String) -> Unit

    val onFileNoticeOpenFile: (FileItemDto) -> Unit

    val onOpenComment: (String, String) -> Unit

    /**
     * Takes the same arguments as FilesScreenRouteEntry's onOpenFile: context, file, list
     * snapshot, and then the list's shareFid and fromUid.
     */
    val onOpenFile: (Context, FileItemDto, List<FileItemDto>, String?, String?) -> Unit
}
