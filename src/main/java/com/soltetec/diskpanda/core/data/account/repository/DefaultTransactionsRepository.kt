/*
 * Exposes transaction history as a paged Flow: a Paging 3 Pager, configured by pagingConfig, pulls
 * pages from a TransactionsPagingSource built over the injected gateway.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.TransactionEntry
import com.soltetec.diskpanda.core.data.account.paging.TransactionsPagingSource
import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultTransactionsRepository @Inject constructor(
    private val transactionsNetworkGateway: TransactionsNetworkGateway
) : TransactionsRepository {

    override fun getTransactionsPager(type: String, fromType: String): Flow<PagingData<TransactionEntry>> {
        return Pager(
            config = pagingConfig(),
            pagingSourceFactory = {
                TransactionsPagingSource(transactionsNetworkGateway, type, fromType)
            }
        ).flow
    }

    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    private companion object {
        const val DEFAULT_PAGE_SIZE = 15
    }
}
