/*
 * Host contract for a paged Flow of GenreMediaItem, chosen by a type string.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterMediaListHostPort {
    fun getMediaPager(
        type: String,
    ): Flow<PagingData<GenreMediaItem>>
}
