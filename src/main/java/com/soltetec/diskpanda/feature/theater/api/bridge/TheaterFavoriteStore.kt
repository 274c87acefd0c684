/*
 * Declares the same three favorites operations as TheaterFavoriteHostPort: paging, saving the sort
 * order and deleting by id.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterFavoriteStore {
    fun getCollectPager(): Flow<*>
    suspend fun saveFavoriteSort(sortList: List<Pair<*, *>>)
    suspend fun deleteFavoriteItems(ids: List<String>)
}
