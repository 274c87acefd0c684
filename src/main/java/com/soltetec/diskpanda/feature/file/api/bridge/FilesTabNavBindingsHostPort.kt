package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Each method returns a callback bound to the given navigator or context, typed only by arity, so
 * callers must cast arguments and results.
 */
interface FilesTabNavBindingsHostPort {
    fun navigateMoveFile(navigator: Navigator): Function6<*, *, *, *, *, *, *>
    fun navigateAddFileDialog(navigator: Navigator): Function6<*, *, *, *, *, *, *>
    fun onChannelClick(navigator: Navigator): Function1<*, *>
    fun navigateToSearch(navigator: Navigator): Function4<*, *, *, *, *>
    fun navigateFileSelectAction(navigator: Navigator): Function4<*, *, *, *, *>
    fun navigateToFileMoreAction(navigator: Navigator): Function1<*, *>
    fun navigateToFileNotice(navigator: Navigator): Function2<*, *, *>
    fun navigateToReviewDialog(navigator: Navigator): Function4<*, *, *, *, *>
    fun navigateToShareDialog(navigator: Navigator): Function5<*, *, *, *, *, *>
    fun onFileNoticeOpenComment(navigator: Navigator, context: Context): Function1<*, *>
    fun onOpenComment(navigator: Navigator, context: Context): Function2<*, *, *>
    fun onOpenFile(navigator: Navigator, context: Context): Function5<*, *, *, *, *, *>
    fun onFileNoticeOpenFile(context: Context): Function1<*, *>
    /**
     * These two callbacks take no navigator or context.
     */
    fun getFileIcon(): Function6<*, *, *, *, *, *, *>
    fun getNoticeListContent(): Function8<*, *, *, *, *, *, *, *, *>
    fun navigateToTransfer(navigator: Navigator): () -> Unit
}
