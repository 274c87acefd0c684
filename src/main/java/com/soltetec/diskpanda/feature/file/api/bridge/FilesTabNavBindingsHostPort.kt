/*
 * Declares host-side bindings for the files tab: each method takes a Navigator, a Context or both
 * and returns a lambda bound to them. The screen invokes that lambda later with per-item arguments
 * such as ids or FileItemDto. Two composable properties supply the file icon renderer and the
 * notice list content.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * Each method returns a callback bound to the given navigator or context.
 */
interface FilesTabNavBindingsHostPort {
    fun navigateMoveFile(navigator: Navigator): (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit
    fun navigateAddFileDialog(navigator: Navigator): (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit
    fun onChannelClick(navigator: Navigator): (String) -> Unit
    fun navigateToSearch(navigator: Navigator): (String, String, String, String) -> Unit
    fun navigateFileSelectAction(navigator: Navigator): (String?, String?, String?, ArrayList<FileItemDto>) -> Unit
    fun navigateToFileMoreAction(navigator: Navigator): (FileItemDto) -> Unit
    fun navigateToFileNotice(navigator: Navigator): (String, String) -> Unit
    fun navigateToReviewDialog(navigator: Navigator): (String, String, Int, Int) -> Unit
    fun navigateToShareDialog(navigator: Navigator): (FileItemDto, FileItemDto?, String, String, Int) -> Unit
    fun onFileNoticeOpenComment(navigator: Navigator, context: Context): (ShareFileUpdateListItem) -> Unit
    /**
     * The returned lambda takes its own Context as well, separate from the one bound when the
     * binding is made.
     */
    fun onOpenComment(navigator: Navigator, context: Context): (Context, FileItemDto) -> Unit
    fun onOpenFile(navigator: Navigator, context: Context): (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit
    /**
     * Binds only a Context; no Navigator is needed here.
     */
    fun onFileNoticeOpenFile(context: Context): (ShareFileUpdateListItem) -> Unit
    val fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit
    /**
     * Receives the notice rows as paging items, three per-item callbacks, a Modifier and an icon
     * composable with the same signature as fileIcon.
     */
    val noticeListContent: @Composable (
        LazyPagingItems<ShareFileUpdateListRow>,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        Modifier,
        @Composable (String, Boolean, String?, Modifier) -> Unit,
    ) -> Unit
    fun navigateToTransfer(navigator: Navigator): () -> Unit
}
