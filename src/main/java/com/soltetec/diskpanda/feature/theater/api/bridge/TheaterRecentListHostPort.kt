/*
 * Host side of the recent-play list: a paged flow filtered by a type string.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterRecentListHostPort {
    fun getRecentPager(type: String): Flow<PagingData<TheaterRecentMediaItem>>
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun clearRecentPlayHistory()
}
