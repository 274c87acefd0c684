/*
 * Pages media search results of one numeric type, typed as Any, from the remote search source.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource

class SearchMediaPagingSource(
    private val searchRemoteDateSource: SearchRemoteDateSource,
    private val keyword: String,
    private val type: Int,
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<Any> {
        // A null reply becomes an empty list, so no null is returned.
        return searchRemoteDateSource.loadSearchMediaList(type, keyword, page, pageSize) ?: emptyList()
    }
}
