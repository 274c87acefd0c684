/*
 * Loads one movie list's items page by page, with the sort options fixed at construction. Before
 * each page is returned, its runtimes are formatted into a duration string.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class MovieListDetailPagingSource(
    private val movieListId: String,
    private val sort: String,
    private val sortBy: String,
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : BasePageSource<Any>() {
    /**
     * onEach changes the items in place and returns the same list, so the page is returned with
     * durationFormat already set. For example, a runtime of 95 becomes 95 × 60 × 1000 = 5,700,000
     * ms before formatting.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> =
        networkDataSource.fetchMovieListDetailPage(
            movieListId = movieListId,
            sort = sort,
            sortBy = sortBy,
            page = page,
            pageSize = pageSize,
        ).onEach { resource ->
            if (resource.runtime != RUNTIME_MISSING_MINUTES) {
                // runtime is in minutes; formatting expects milliseconds
                resource.durationFormat = stringForTime(resource.runtime * 60 * 1000L)
            }
        }

    private companion object {
        /**
         * Items whose runtime is 0 are skipped, so their durationFormat keeps whatever value it
         * already had.
         */
        const val RUNTIME_MISSING_MINUTES = 0
    }
}
