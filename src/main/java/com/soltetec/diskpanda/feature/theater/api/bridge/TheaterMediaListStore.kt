/*
 * Store-side twin of TheaterMediaListHostPort with the same getMediaPager signature.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterMediaListStore {
    fun getMediaPager(
        type: String,
    ): Flow<PagingData<GenreMediaItem>>
}
