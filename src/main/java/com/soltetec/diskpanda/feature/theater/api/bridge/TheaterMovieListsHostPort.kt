package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Movie list data for the host side. refreshState emits Unit on each movie list refresh, alongside
 * the fetches and the paged collect list.
 */
interface TheaterMovieListsHostPort {
    suspend fun fetchCollectCount(): Int
    suspend fun fetchFavoriteCollectSummary(): FavoriteCollectSummary
    suspend fun fetchMyMovieLists(): TheaterMovieListsMineData
    fun getCollectMovieListPager(): Flow<PagingData<TheaterMovieListsMovieItem>>
    val refreshState: Flow<Unit>
}
