/*
 * Fetches one page of coin history entries through the shared network client, sending the page
 * number and page size exactly as given.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.model.CoinHistoryResponse
import com.soltetec.diskpanda.core.network.account.datasource.CoinHistoryNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientCoinHistoryNetworkDataSource @Inject constructor(private val networkClient: FebBoxNetworkClient) : CoinHistoryNetworkDataSource {
    override suspend fun fetchCoinHistoryPage(page: Int, pageLimit: Int): List<CoinHistory> {
        val raw = networkClient.request("user_amount_log", CoinHistoryResponse::class.java, mapOf("page" to page, "pagelimit" to pageLimit))
        // A null list in the response becomes an empty list rather than null.
        return raw.list ?: emptyList()
    }
}
