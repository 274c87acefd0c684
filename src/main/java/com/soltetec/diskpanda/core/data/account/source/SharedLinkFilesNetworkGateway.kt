/*
 * Declares one page-numbered fetch of file items shared through links.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

interface SharedLinkFilesNetworkGateway {
    suspend fun fetchSharedLinkFilesPage(page: Int, pageSize: Int): List<FilePreviewPageItem>
}
