/*
 * Declares a page-numbered fetch of coin history that also takes an enableLoadMore Boolean.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.model.CoinHistory

interface CoinHistoryNetworkGateway {
    suspend fun fetchCoinHistoryPage(page: Int, pageSize: Int, enableLoadMore: Boolean): List<CoinHistory>
}
