/*
 * Fetches one page of orders from "order_list", filtered by direction and source, and returns the
 * decoded order list.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.TransactionOrder
import com.soltetec.diskpanda.core.model.TransactionOrderListResponse
import com.soltetec.diskpanda.core.network.account.datasource.TransactionsNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientTransactionsNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : TransactionsNetworkDataSource {
    override suspend fun fetchTransactionsPage(
        type: String,
        fromType: String,
        page: Int,
        pageLimit: Int,
    ): List<TransactionOrder> {
        // The argument named type is sent as "income_or_expenses" and fromType is sent as "type",
        // so the server keys and the argument names do not line up.
        val response =
            networkClient.request(
                module = "order_list",
                responseType = TransactionOrderListResponse::class.java,
                params =
                    mapOf(
                        "income_or_expenses" to type,
                        "type" to fromType,
                        "page" to page,
                        "pagelimit" to pageLimit,
                    ),
            )
        // An absent order list gives an empty list.
        return response.order_list.orEmpty()
    }
}
