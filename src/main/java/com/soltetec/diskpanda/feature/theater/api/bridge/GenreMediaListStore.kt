/*
 * Paging boundary for a genre media list, with the same signature as GenreMediaListHostPort.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * feature-theater-api：分类媒体列表分页数据边界。
 */
interface GenreMediaListStore {
    /**
     * The pageSize argument goes to the implementation with each call.
     */
    fun getMediaListPager(genre: String, pageSize: Int): Flow<PagingData<GenreMediaItem>>
}
