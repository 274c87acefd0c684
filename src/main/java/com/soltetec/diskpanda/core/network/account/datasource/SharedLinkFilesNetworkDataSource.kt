/*
 * Declares one suspending call that returns a page of FilePreviewEntry items for shared links.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface SharedLinkFilesNetworkDataSource {
    suspend fun fetchSharedLinkFilesPage(page: Int, pageLimit: Int): List<FilePreviewEntry>
}
