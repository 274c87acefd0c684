/*
 * Declares a page-numbered fetch of hidden files; the unhide and hide-time calls take fid lists,
 * unlike the single-fid repository.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

interface HideFileNetworkGateway {
    suspend fun fetchHideFilesPage(page: Int, pageSize: Int): List<FilePreviewPageItem>
    suspend fun cancelHide(fids: List<String>)
    suspend fun setHideTime(fids: List<String>, seconds: Int)
}
