/*
 * Exposes the shared links of one transfer to the paging library as a single page, loaded with one
 * gateway call.
 */
package com.soltetec.diskpanda.core.data.transfer.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.core.model.SharedLink

class FebTransferLinksPagingSource(
    private val transferId: String,
    private val remoteGateway: FebTransferRemoteGateway,
) : PagingSource<Int, SharedLink>() {

    override fun getRefreshKey(state: PagingState<Int, SharedLink>): Int? {
        return null
    }

    /**
     * The key and load size are ignored, and the whole link list comes back at once. Null keys on
     * both sides stop any further loads, and a thrown exception becomes LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SharedLink> {
        return try {
            val links = remoteGateway.fetchTransferLinks(transferId)
            LoadResult.Page(
                data = links,
                prevKey = null,
                nextKey = null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
