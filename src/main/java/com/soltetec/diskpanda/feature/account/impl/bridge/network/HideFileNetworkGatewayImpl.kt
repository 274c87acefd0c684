/*
 * Serves the hidden-files list and the changes to hidden files. Each call moves onto the IO
 * dispatcher and hands its arguments to the network data source. Only the page fetch changes its
 * result, by passing the returned list through the encoder's encodeList.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.account.source.HideFileNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.HideFileNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class HideFileNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: HideFileNetworkDataSource,
    private val pageItemEncoder: FilePreviewPageItemEncoder,
) : HideFileNetworkGateway {
    override suspend fun fetchHideFilesPage(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewPageItem> = withContext(Dispatchers.IO) {
        // withContext passes any exception from the data source or the encoder on to the caller,
        // so a failed fetch never comes back as an empty list.
        networkDataSource.fetchHideFilesPage(
            page,
            pageSize,
        ).let(pageItemEncoder::encodeList)
    }

    override suspend fun cancelHide(fids: List<String>) = withContext(Dispatchers.IO) {
        networkDataSource.cancelHide(fids)
    }

    /**
     * The fids and seconds are passed on as given, without range checks. The result type comes
     * from the data source, because the expression body leaves it to inference.
     */
    override suspend fun setHideTime(fids: List<String>, seconds: Int) = withContext(Dispatchers.IO) {
        networkDataSource.setHideTime(fids, seconds)
    }
}
