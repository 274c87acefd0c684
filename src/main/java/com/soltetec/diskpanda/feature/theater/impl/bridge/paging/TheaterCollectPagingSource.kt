/*
 * Loads a page of collected media and fills each item's display duration from its runtime,
 * returning the list in the order the data source gave it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class TheaterCollectPagingSource(
    private val networkDataSource: TheaterHomeNetworkDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val list = networkDataSource.fetchCollectMediaPage(page, pageSize)
        for (item in list) {
            if (item.runtime != 0) {
                // Runtime is multiplied by 60 000, so it is read as minutes and passed in
                // milliseconds: 90 becomes 5 400 000.
                item.durationFormat = stringForTime(item.runtime * 60 * 1000L)
            }
        }
        return list
    }
}
