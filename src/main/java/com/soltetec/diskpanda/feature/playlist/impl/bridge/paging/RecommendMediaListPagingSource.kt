/*
 * Loads recommended media of one fixed type from the network, page by page, as IMDBInfo items.
 * BasePageSource supplies the paging around loadData.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge.paging

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class RecommendMediaListPagingSource(
    private val type: String,
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : BasePageSource<IMDBInfo>() {

    /**
     * The page and pageSize are forwarded unchanged, with the type fixed at construction. The
     * return type is inferred from fetchRecommendMediaPage.
     */
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchRecommendMediaPage(type = type, page = page, pageSize = pageSize)
}
