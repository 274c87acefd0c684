/*
 * Declares one suspending call that returns a page of CoinHistory entries for a page number and
 * limit.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.model.CoinHistory

interface CoinHistoryNetworkDataSource {
    suspend fun fetchCoinHistoryPage(page: Int, pageLimit: Int): List<CoinHistory>
}
