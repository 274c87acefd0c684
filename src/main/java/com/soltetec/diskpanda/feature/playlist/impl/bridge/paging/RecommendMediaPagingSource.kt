/*
 * Builds the recommend home feed as a single fetch of home sections, mapped into RecommendHomeItem
 * values, on top of NoMoreBasePageSource. The request values come only from the companion
 * constants.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge.paging

import com.soltetec.diskpanda.core.data.recommend.RecommendHomeItem
import com.soltetec.diskpanda.core.data.theater.mapRecommendHomeSections
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.NoMoreBasePageSource

class RecommendMediaPagingSource(
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : NoMoreBasePageSource<RecommendHomeItem>() {

    // Always loads the fixed first home page; the requested page and size are ignored.
    override suspend fun loadData(page: Int, pageSize: Int): List<RecommendHomeItem> {
        // The sections pass through mapRecommendHomeSections, and each result is then cast with
        // as. Any element that is not a RecommendHomeItem throws ClassCastException instead of
        // being skipped.
        return mapRecommendHomeSections(
            networkDataSource.fetchRecommendHomeSections(
                type = RECOMMEND_TYPE_ALL,
                page = RECOMMEND_HOME_PAGE,
                pageSize = RECOMMEND_HOME_PAGE_SIZE,
            ),
        ).map { it as RecommendHomeItem }
    }

    /**
     * These are the request values for every call: type "all", page 1 and a page size of 10.
     */
    private companion object {
        const val RECOMMEND_TYPE_ALL = "all"
        const val RECOMMEND_HOME_PAGE = 1
        const val RECOMMEND_HOME_PAGE_SIZE = 10
    }
}
