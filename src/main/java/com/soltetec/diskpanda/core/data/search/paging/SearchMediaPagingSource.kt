/*
 * Supplies media search results for keyword and a numeric type to BasePageSource, one gateway call
 * per page and page size, and turns a null reply into an empty list.
 */
package com.soltetec.diskpanda.core.data.search.paging

import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.ui.BasePageSource

class SearchMediaPagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val keyword: String,
    private val type: Int,
) : BasePageSource<SearchMediaEntry>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<SearchMediaEntry> =
        searchNetworkGateway.fetchSearchMediaList(
            type = type,
            keyword = keyword,
            page = page,
            pageSize = pageSize,
        ).orEmpty()
}
