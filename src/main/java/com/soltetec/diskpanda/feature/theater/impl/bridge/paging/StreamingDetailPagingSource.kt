/*
 * Loads one streaming service's movie lists page by page. The streaming id is fixed at
 * construction and sent with each page and page size request.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class StreamingDetailPagingSource(
    private val id: String,
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : BasePageSource<MovieList>() {
    /**
     * Because the streaming id is set at construction, another service needs a new source.
     */
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchStreamingDetailPage(streamingId = id, page = page, pageSize = pageSize)
}
