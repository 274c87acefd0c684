/*
 * Loads the follow list for Paging by numbered page. Every request passes the same type and sort,
 * so all pages come from one list in one order.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry
import com.soltetec.diskpanda.core.data.account.source.FollowNetworkGateway

/**
 * Pages the follow list picked by [type] and [sort] from page 1; an empty page ends the list.
 */
class FollowUserPagingSource(
    private val followNetworkGateway: FollowNetworkGateway,
    private val type: Int,
    private val sort: String,
) : PagingSource<Int, FollowUserEntry>() {
    /**
     * A refresh ignores the current position and restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowUserEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowUserEntry> {
        return try {
            // The initial load has no key, so it takes page 1.
            val page = params.key ?: 1
            val list = followNetworkGateway.fetchFollowUserPage(
                type = type,
                sort = sort,
                page = page,
                pageSize = params.loadSize,
            )
            // An empty page returns a null next key and ends loading. Otherwise page n leads to n
            // + 1.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Exceptions from the gateway become an error result.
            LoadResult.Error(e)
        }
    }
}
