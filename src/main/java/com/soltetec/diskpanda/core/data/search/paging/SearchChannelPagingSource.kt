/*
 * Supplies channel-user search results for keyword to BasePageSource, one gateway call per page
 * and page size, and turns a null reply into an empty list.
 */
package com.soltetec.diskpanda.core.data.search.paging

import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.ui.BasePageSource

class SearchChannelPagingSource(
    private val keyword: String,
    private val searchNetworkGateway: SearchNetworkGateway,
) : BasePageSource<SearchChannelUserEntry>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<SearchChannelUserEntry> =
        searchNetworkGateway.fetchChannelList(
            keyword = keyword,
            page = page,
            pageSize = pageSize,
        ).orEmpty()
}
