/*
 * Fetches one page of the shared-link file listing on the IO dispatcher and converts the raw
 * response into FilePreviewPageItem values through the injected encoder.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.account.source.SharedLinkFilesNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.SharedLinkFilesNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SharedLinkFilesNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: SharedLinkFilesNetworkDataSource,
    private val pageItemEncoder: FilePreviewPageItemEncoder
) : SharedLinkFilesNetworkGateway {
    override suspend fun fetchSharedLinkFilesPage(
        page: Int,
        pageSize: Int
    ): List<FilePreviewPageItem> = withContext(Dispatchers.IO) {
        // The encoder gets the data source result directly and runs inside the same IO context, so
        // both the request and the conversion happen off the caller's thread. Errors from either
        // step reach the caller.
        pageItemEncoder.encodeList(
            networkDataSource.fetchSharedLinkFilesPage(
                page = page,
                pageLimit = pageSize
            )
        )
    }
}
