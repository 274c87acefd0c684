/*
 * Loads media of the fixed type "recent" and builds each item's progress label the same way the
 * typed media source does, but sets no duration.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class TheaterRecentPagingSource(
    private val networkDataSource: TheaterHomeNetworkDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val list = networkDataSource.fetchTheaterMediaPage(RECENT_TYPE, page, pageSize)
        for (item in list) {
            val progress = item.movie_progress
            // Skipped when progress is null or its runtime is zero. A runtime of 3600 seconds
            // passes 3 600 000 milliseconds to stringForTime.
            if (progress != null && progress.runtime != 0) {
                item.progressDesc =
                    "${calPercent(progress.seconds, progress.runtime)}%/${stringForTime(progress.runtime * 1000L)}"
            }
        }
        return list
    }

    private companion object {
        const val RECENT_TYPE = "recent"
    }
}
