/*
 * Loads notifications of one fixed type for Paging by numbered page. Each load fetches one page
 * and keys the next load as that page plus one, so all pages share the type.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.model.NotificationListPageItem
import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway

/**
 * Pages the notifications of one [type] from page 1; an empty page ends the list.
 */
class NotificationListPagingSource(
    private val notificationListNetworkGateway: NotificationListNetworkGateway,
    private val type: String,
) : PagingSource<Int, NotificationListPageItem>() {
    /**
     * Null restarts any refresh from page 1, not from the viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationListPageItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationListPageItem> {
        return try {
            // The initial load carries no key and uses page 1.
            val page = params.key ?: 1
            val list = notificationListNetworkGateway.fetchNotificationPage(
                type = type,
                page = page,
                pageSize = params.loadSize,
            )
            // Only forward keys are produced. An empty page ends the list, and a non-empty page 1
            // gives key 2.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Exceptions from the gateway come back as an error result.
            LoadResult.Error(e)
        }
    }
}
