/*
 * Declares suspending calls that page through hidden FilePreviewEntry items, cancel hiding for a
 * list of fids, and set a hide time in seconds for fids.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface HideFileNetworkDataSource {
    suspend fun fetchHideFilesPage(page: Int, pageLimit: Int): List<FilePreviewEntry>
    suspend fun cancelHide(fids: List<String>)
    suspend fun setHideTime(fids: List<String>, seconds: Int)
}
