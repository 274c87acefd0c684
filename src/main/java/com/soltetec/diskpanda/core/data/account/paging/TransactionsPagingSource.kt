/*
 * Loads transactions filtered by a fixed type and fromType for Paging by numbered page. Each load
 * fetches one page and keys the next load as that page plus one, so all pages share both filters.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.model.TransactionEntry
import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway

/**
 * Pages the transactions of one [type] and [fromType] from page 1; an empty page ends the list.
 */
class TransactionsPagingSource(
    private val transactionsNetworkGateway: TransactionsNetworkGateway,
    private val type: String,
    private val fromType: String,
) : PagingSource<Int, TransactionEntry>() {
    /**
     * Null makes each refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionEntry> {
        return try {
            // Without a key, on the first load, page 1 is requested.
            val page = params.key ?: 1
            val list = transactionsNetworkGateway.fetchTransactionsPage(
                type = type,
                fromType = fromType,
                page = page,
                pageSize = params.loadSize,
            )
            // Nothing is prepended. An empty page ends the list, and a non-empty page 5 gives next
            // key 6.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Any exception from the gateway is returned as an error result.
            LoadResult.Error(e)
        }
    }
}
