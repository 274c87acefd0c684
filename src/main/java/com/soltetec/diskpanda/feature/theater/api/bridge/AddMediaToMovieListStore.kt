/*
 * Host data facade: a movie-list pager plus suspend create and add calls, each given an imdbId.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 剧集清单选择的宿主数据门面。
 */
interface AddMediaToMovieListStore {
    val movieListPager: Flow<*>

    suspend fun createMovieList(title: String, imdbId: String)

    suspend fun addToMovieList(id: String, imdbId: String)
}
