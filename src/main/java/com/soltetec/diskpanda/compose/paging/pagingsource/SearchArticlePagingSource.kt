package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import com.soltetec.diskpanda.model.UserArticle

/**
 * Supplies article search results for keyword by passing each page and pageSize unchanged to
 * getArticleList; no filtering or mapping happens here.
 */
class SearchArticlePagingSource(private val keyword: String, private val searchRemoteDateSource: SearchRemoteDateSource) : BasePageSource<UserArticle>() {
    override suspend fun loadData(page: Int, pageSize: Int) = searchRemoteDateSource.getArticleList(keyword, page, pageSize)
}
