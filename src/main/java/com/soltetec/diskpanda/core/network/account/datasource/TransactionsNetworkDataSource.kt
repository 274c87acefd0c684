/*
 * Declares one suspending call that returns a page of TransactionOrder items selected by type and
 * fromType strings.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.TransactionOrder

interface TransactionsNetworkDataSource {
    suspend fun fetchTransactionsPage(
        type: String,
        fromType: String,
        page: Int,
        pageLimit: Int
    ): List<TransactionOrder>
}
