/*
 * Pages the transfer list from the remote gateway into the paging library. It starts at page 1 and
 * moves forward until a page comes back empty.
 */
package com.soltetec.diskpanda.core.data.transfer.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.model.FebTransferItem

class FebTransferListPagingSource(
    private val remoteGateway: FebTransferRemoteGateway,
) : PagingSource<Int, FebTransferItem>() {

    override fun getRefreshKey(state: PagingState<Int, FebTransferItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FebTransferItem> {
        return try {
            // The initial load has no key, so it requests page 1, and the load size from params
            // becomes the page size.
            val pageIndex = params.key ?: 1
            val febTransfers = remoteGateway.fetchTransferListPage(
                page = pageIndex,
                pageSize = params.loadSize,
            )
            val nextKey = if (febTransfers.isEmpty()) null else pageIndex + 1
            LoadResult.Page(
                data = febTransfers,
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            // A gateway exception is returned as LoadResult.Error instead of being thrown, so the
            // paging consumer sees it as an error state.
            LoadResult.Error(e)
        }
    }
}
