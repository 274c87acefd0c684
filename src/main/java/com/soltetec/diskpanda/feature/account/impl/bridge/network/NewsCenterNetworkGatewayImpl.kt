package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway
import com.soltetec.diskpanda.core.model.NewsCenter
import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes news pages straight through from the data source on Dispatchers.IO, without filtering,
 * reordering or merging.
 */
class NewsCenterNetworkGatewayImpl(
    private val networkDataSource: NewsCenterNetworkDataSource
) : NewsCenterNetworkGateway {
    override suspend fun fetchNewsPage(page: Int, pageSize: Int): List<NewsCenter> =
        withContext(Dispatchers.IO) { networkDataSource.fetchNewsPage(page, pageSize) }
}
