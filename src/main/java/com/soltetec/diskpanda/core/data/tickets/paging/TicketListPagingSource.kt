/*
 * Loads the ticket list one page at a time from the network, using 1-based page numbers as keys
 * and paging only forward.
 */
package com.soltetec.diskpanda.core.data.tickets.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource

class TicketListPagingSource(
    private val ticketNetworkDataSource: TicketNetworkDataSource
) : PagingSource<Int, Any>() {

    /**
     * Returning null makes every refresh restart from page 1 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = params.key ?: 1
            val data = ticketNetworkDataSource.fetchTicketListPage(currentPage, params.loadSize)

            // An empty page ends paging. With three full pages, page 4 returns nothing and nextKey
            // becomes null.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
