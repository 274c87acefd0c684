/*
 * Collects the lambdas and composable slots that the Files tab hands to its navigation entries.
 * Most members match parameters of filesRouteEntries by name and type, so an implementation can be
 * passed straight through. noticeListContent, onFileNoticeOpenFile and onFileNoticeOpenComment
 * instead serve the file-notice list and work on ShareFileUpdateListItem.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/** 「文件」Tab 导航所需的回调与内容（与 [FilesScreenRouteEntry] 入参对应）。 */
interface FilesTabNavBindings {
    /**
     * The same slot type appears as the last parameter of noticeListContent, so notice rows can be
     * given this icon renderer.
     */
    val fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit

    val navigateAddFileDialog: (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit

    val navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit

    val navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit

    val navigateToFileMoreAction: (FileItemDto) -> Unit

    val navigateToFileNotice: (String, String) -> Unit

    val navigateToReviewDialog: (String, String, Int, Int) -> Unit

    val navigateToSearch: (String, String, String, String) -> Unit

    val navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit

    val navigateToTransfer: () -> Unit

    /**
     * The three item callbacks are positional and all share one type. Their order is fixed only by
     * the caller that invokes this slot.
     */
    val noticeListContent: @Composable (
        LazyPagingItems<ShareFileUpdateListRow>,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        Modifier,
        @Composable (String, Boolean, String?, Modifier) -> Unit,
    ) -> Unit

    val onChannelClick: (String) -> Unit

    /**
     * This notice-page callback takes the notice item, while onOpenComment takes a context and a file.
     */
    val onFileNoticeOpenComment: (ShareFileUpdateListItem) -> Unit

    /**
     * Takes only the notice item, whereas onOpenFile also needs a Context, a list snapshot and two
     * strings.
     */
    val onFileNoticeOpenFile: (ShareFileUpdateListItem) -> Unit

    val onOpenComment: (Context, FileItemDto) -> Unit

    /**
     * In FilesScreenRouteEntry the two trailing Strings receive FilesViewModel.shareFid and
     * fromUid, and the List is the current list snapshot.
     */
    val onOpenFile: (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit
}
