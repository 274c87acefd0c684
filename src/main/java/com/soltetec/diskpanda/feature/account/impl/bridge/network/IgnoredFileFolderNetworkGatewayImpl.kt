/*
 * Fetches pages of ignored files and folders and removes single entries. Each call is sent to the
 * network data source on the IO dispatcher. Page results go through the encoder's
 * encodeListWithFormat, not the encodeList used for hidden files.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.account.source.IgnoredFileFolderNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.IgnoredFileFolderNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class IgnoredFileFolderNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: IgnoredFileFolderNetworkDataSource,
    private val pageItemEncoder: FilePreviewPageItemEncoder,
) : IgnoredFileFolderNetworkGateway {
    override suspend fun fetchIgnoredFilesPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem> = withContext(Dispatchers.IO) {
        // The type string goes on unchanged to choose what is listed. Page and pageSize are passed
        // as given, with no range checks here.
        networkDataSource.fetchIgnoredFilesPage(
            type,
            page,
            pageSize,
        ).let(pageItemEncoder::encodeListWithFormat)
    }

    override suspend fun removeIgnoredFile(
        fid: String,
        type: String,
        shareFid: String,
        fromUid: String,
    ) = withContext(Dispatchers.IO) {
        // The four String arguments must keep this order. Because they share one type, swapping
        // two would still compile but would send the wrong values.
        networkDataSource.removeIgnoredFile(
            fid,
            type,
            shareFid,
            fromUid,
        )
    }
}
