/*
 * Feeds pages of collected movie lists by forwarding the page number and page size supplied by the
 * base page source to the network data source.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class CollectMovieListPagingSource(
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchCollectMovieListPage(page, pageSize)
}
