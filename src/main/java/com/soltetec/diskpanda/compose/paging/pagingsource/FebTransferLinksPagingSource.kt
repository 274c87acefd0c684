/*
 * Loads all shared links for one transfer id from the repository as a single page with no
 * neighbouring keys.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.model.SharedLink

class FebTransferLinksPagingSource(
    private val id: String,
    private val febTransferRepository: FebTransferRepository
) : PagingSource<Int, SharedLink>() {
    override fun getRefreshKey(state: PagingState<Int, SharedLink>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SharedLink> {
        return try {
            // The load size and key are ignored, so every load fetches the whole list.
            val data = febTransferRepository.getFebTransferLinks(id)
            LoadResult.Page(
                data = data.orEmpty(),
                nextKey = null,
                prevKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(throwable = e)
        }
    }
}
