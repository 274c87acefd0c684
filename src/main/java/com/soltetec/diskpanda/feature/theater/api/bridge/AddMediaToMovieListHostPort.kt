package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 媒体加入清单的宿主侧能力（Paging + 创建 + 加入）。
 */
interface AddMediaToMovieListHostPort {
    /**
     * The Flow is star-projected, so collectors must cast elements themselves.
     */
    fun getMovieListPager(): Flow<*>

    suspend fun createMovieList(title: String, imdbId: String)

    /**
     * Adds by list id, not list name.
     */
    suspend fun addToMovieList(id: String, imdbId: String)
}
