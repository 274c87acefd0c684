/*
 * Supplies article search results for keyword to BasePageSource, one gateway call per page and
 * page size, and turns a null reply into an empty list.
 */
package com.soltetec.diskpanda.core.data.search.paging

import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.ui.BasePageSource

class SearchArticlePagingSource(
    private val keyword: String,
    private val searchNetworkGateway: SearchNetworkGateway,
) : BasePageSource<SearchArticleEntry>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<SearchArticleEntry> =
        searchNetworkGateway.fetchArticleList(
            keyword = keyword,
            page = page,
            pageSize = pageSize,
        ).orEmpty()
}
