/*
 * Store side of the recent list, with the same two members as TheaterRecentListHostPort.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterRecentListStore {
    fun getRecentPager(type: String): Flow<PagingData<TheaterRecentMediaItem>>
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun clearRecentPlayHistory()
}
