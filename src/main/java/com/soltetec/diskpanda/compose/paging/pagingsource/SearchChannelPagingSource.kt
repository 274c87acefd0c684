package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import com.soltetec.diskpanda.model.FollowUser

/**
 * Supplies channel search results for keyword by passing each page and pageSize unchanged to
 * getChannelList; no filtering or mapping happens here.
 */
class SearchChannelPagingSource(private val keyword: String, private val searchRemoteDateSource: SearchRemoteDateSource) : BasePageSource<FollowUser>() {
    override suspend fun loadData(page: Int, pageSize: Int) = searchRemoteDateSource.getChannelList(keyword, page, pageSize)
}
