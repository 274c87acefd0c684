/*
 * Paging boundary for a genre media list; callers supply a genre and a page size.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * feature-theater-api：分类媒体列表分页数据边界。
 */
interface GenreMediaListHostPort {
    /**
     * Emits PagingData of GenreMediaItem rows for that genre.
     */
    fun getMediaListPager(genre: String, pageSize: Int): Flow<PagingData<GenreMediaItem>>
}
