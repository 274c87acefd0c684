/*
 * Loads a page of media of the given type. For each item it builds a watch-progress label from
 * second counts and a display duration from a minute count.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource

class TheaterMediaPagingSource(
    private val type: String,
    private val networkDataSource: TheaterHomeNetworkDataSource
) : BasePageSource<Any>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> {
        val list = networkDataSource.fetchTheaterMediaPage(type, page, pageSize)
        for (item in list) {
            val progress = item.movie_progress
            // Items with no progress, or with a progress runtime of zero, keep whatever
            // progressDesc they already had.
            if (progress != null && progress.runtime != 0) {
                // Progress runtime is in seconds here (times 1000 gives milliseconds), unlike
                // item.runtime below, which is treated as minutes.
                item.progressDesc =
                    "${calPercent(progress.seconds, progress.runtime)}%/${stringForTime(progress.runtime * 1000L)}"
            }
            if (item.runtime != 0) {
                item.durationFormat = stringForTime(item.runtime * 60 * 1000L)
            }
        }
        return list
    }
}
