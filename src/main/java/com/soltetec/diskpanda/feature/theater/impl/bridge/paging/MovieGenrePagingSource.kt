/*
 * Loads one genre's movies page by page through the NoMoreBasePageSource base. The genre type is
 * fixed at construction and sent with each page request.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.NoMoreBasePageSource

class MovieGenrePagingSource(
    private val type: String,
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : NoMoreBasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchMovieGenrePage(type = type, page = page, pageSize = pageSize)
}
