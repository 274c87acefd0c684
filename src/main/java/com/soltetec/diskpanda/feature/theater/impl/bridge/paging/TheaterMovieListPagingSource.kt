/*
 * Serves pages of the movie list straight from the network data source, with no changes to the
 * items.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class TheaterMovieListPagingSource(
    private val networkDataSource: TheaterHomeNetworkDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchMovieListPage(page, pageSize)
}
