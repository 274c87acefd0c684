/*
 * Adapts the clean-folder network data source to the data-layer gateway and runs each call on the
 * IO dispatcher, so callers can use it from any coroutine context.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.account.source.ChooseCleanFolderNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.ChooseCleanFolderNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ChooseCleanFolderNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: ChooseCleanFolderNetworkDataSource,
    private val pageItemEncoder: FilePreviewPageItemEncoder
) : ChooseCleanFolderNetworkGateway {
    override suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewPageItem>> {
        return withContext(Dispatchers.IO) {
            // Each inner list is converted by the encoder, but the outer grouping stays as the
            // source returned it, so the number and order of groups are unchanged.
            networkDataSource.searchDuplicateFiles(fid).map { pageItemEncoder.encodeList(it) }
        }
    }

    override suspend fun deleteFilesReally(fids: List<String>) {
        return withContext(Dispatchers.IO) {
            networkDataSource.deleteFilesReally(fids)
        }
    }
}
