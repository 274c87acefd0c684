/*
 * Adapts the recycle-bin network data source to the account gateway and runs every call on the IO
 * dispatcher. Fetched pages pass through the encoder to become FilePreviewPageItem lists. Recover
 * and permanent delete catch any thrown exception and report it as false.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.account.source.FileRecycleBinNetworkGateway
import com.soltetec.diskpanda.core.network.file.datasource.FileRecycleBinNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 回收站网络 Gateway 的账号 Feature 实现。
 */
internal class FileRecycleBinNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: FileRecycleBinNetworkDataSource,
    private val pageItemEncoder: FilePreviewPageItemEncoder,
) : FileRecycleBinNetworkGateway {

    /**
     * pageSize is passed on as pageLimit. Fetch and encoding errors are not caught and reach the
     * caller.
     */
    override suspend fun fetchRecycleBinPage(page: Int, pageSize: Int): List<FilePreviewPageItem> =
        withContext(Dispatchers.IO) {
            pageItemEncoder.encodeList(
                networkDataSource.fetchRecycleBinPage(
                    page = page,
                    pageLimit = pageSize,
                )
            )
        }

    override suspend fun recoverFiles(fids: List<String>): Boolean = withContext(Dispatchers.IO) {
        // Each fid is sent as its own request, in list order. The first failure stops the loop, so
        // fids before it stay recovered while the result is false. An empty list makes no request
        // and returns true.
        runCatching {
            fids.forEach { fid ->
                networkDataSource.recoverFile(fid)
            }
        }.isSuccess
    }

    override suspend fun deleteFilesPermanently(fids: List<String>): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // All fids go in one request, so the result reflects that single call.
            networkDataSource.deleteFilesPermanently(fids)
        }.isSuccess
    }
}
