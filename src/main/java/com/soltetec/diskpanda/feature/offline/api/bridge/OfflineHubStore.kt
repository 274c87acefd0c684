/*
 * Exposes two counts and the offline item list as flows, deletes a list of items by suspending,
 * and turns one item into JSON.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineHubStore {
    fun observeTheaterMediaCount(): Flow<Int>
    fun observeMusicCount(): Flow<Int>
    fun observeOfflineFiles(): Flow<List<OfflineHubItem>>
    suspend fun deleteItems(items: List<OfflineHubItem>)
    fun itemToJson(item: OfflineHubItem): String
}
