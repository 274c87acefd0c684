/*
 * Gives the data layer paged news fetching by calling the news data source on the IO dispatcher,
 * with no caching or state of its own.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway
import com.soltetec.diskpanda.core.model.NewsCenter
import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NewsCenterNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: NewsCenterNetworkDataSource
) : NewsCenterNetworkGateway {
    /**
     * page and pageSize pass through unchecked, so the data source decides how pages are indexed
     * and what bounds apply.
     */
    override suspend fun fetchNewsPage(page: Int, pageSize: Int): List<NewsCenter> =
        withContext(Dispatchers.IO) { networkDataSource.fetchNewsPage(page, pageSize) }
}
