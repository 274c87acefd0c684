/*
 * Store-side counterpart of TheaterMovieListsHostPort with the same five members. refreshState
 * emits only Unit, so it signals that a refresh happened.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterMovieListsStore {
    suspend fun fetchCollectCount(): Int
    suspend fun fetchFavoriteCollectSummary(): FavoriteCollectSummary
    suspend fun fetchMyMovieLists(): TheaterMovieListsMineData
    fun getCollectMovieListPager(): Flow<PagingData<TheaterMovieListsMovieItem>>
    val refreshState: Flow<Unit>
}
