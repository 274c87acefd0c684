/*
 * Loads pages of festival recommendations for a single type from the theater home network data
 * source.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.NoMoreBasePageSource
import com.soltetec.diskpanda.model.MediaFestival

internal class MediaFestivalPagingSource(
    private val type: String,
    private val networkDataSource: TheaterHomeNetworkDataSource
) : NoMoreBasePageSource<MediaFestival>() {
    /**
     * type stays fixed for the whole instance, while page and pageSize come from each call.
     */
    override suspend fun loadData(page: Int, pageSize: Int) =
        networkDataSource.fetchRecommendFestivalPage(type, page, pageSize)
}
