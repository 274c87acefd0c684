/*
 * Passes the recent-list operations straight to the injected host port. Clearing history and
 * paging both behave exactly as the host port does, including any exceptions it throws.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class TheaterRecentListStoreImpl @Inject constructor(
    private val hostPort: TheaterRecentListHostPort,
) : TheaterRecentListStore {
    override suspend fun clearRecentPlayHistory() {
        hostPort.clearRecentPlayHistory()
    }

    /**
     * The flow is returned as is, so paging and collection are driven by the host port's pager.
     */
    override fun getRecentPager(type: String): Flow<PagingData<TheaterRecentMediaItem>> {
        return hostPort.getRecentPager(type)
    }
}
