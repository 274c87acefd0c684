/*
 * Fetches one page of coin history on the IO dispatcher and stops later pages from reaching the
 * network when load-more is off.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.CoinHistoryNetworkGateway
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.core.network.account.datasource.CoinHistoryNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CoinHistoryNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: CoinHistoryNetworkDataSource
) : CoinHistoryNetworkGateway {
    override suspend fun fetchCoinHistoryPage(
        page: Int, pageSize: Int, enableLoadMore: Boolean
    ): List<CoinHistory> {
        return withContext(Dispatchers.IO) {
            // With load-more off, only page 1 or lower is fetched; for example, page 2 returns an
            // empty list with no request.
            if (!enableLoadMore && page > 1) {
                return@withContext emptyList()
            }
            networkDataSource.fetchCoinHistoryPage(page, pageSize)
        }
    }
}
