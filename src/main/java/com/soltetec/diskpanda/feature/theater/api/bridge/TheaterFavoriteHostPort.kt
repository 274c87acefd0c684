/*
 * Lets the host page favorites, save a reordered sort list and delete favorites by id.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterFavoriteHostPort {
    fun getCollectPager(): Flow<*>
    suspend fun saveFavoriteSort(sortList: List<Pair<*, *>>)
    suspend fun deleteFavoriteItems(ids: List<String>)
}
