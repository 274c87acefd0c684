/*
 * Declares one fetch that returns a page of transactions for type, fromType, page number and page
 * size.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.TransactionEntry

interface TransactionsNetworkGateway {
    suspend fun fetchTransactionsPage(
        type: String,
        fromType: String,
        page: Int,
        pageSize: Int
    ): List<TransactionEntry>
}
