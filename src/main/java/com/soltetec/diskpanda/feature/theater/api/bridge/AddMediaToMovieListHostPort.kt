package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 媒体加入清单的宿主侧能力（Paging + 创建 + 加入）。
 */
interface AddMediaToMovieListHostPort {
    /**
     * Pages the user's movie lists that a media item can be added to.
     */
    val movieListPager: Flow<PagingData<AddMediaToMovieListMovieItem>>

    suspend fun createMovieList(title: String, imdbId: String)

    /**
     * Adds by list id, not list name.
     */
    suspend fun addToMovieList(id: String, imdbId: String)
}
