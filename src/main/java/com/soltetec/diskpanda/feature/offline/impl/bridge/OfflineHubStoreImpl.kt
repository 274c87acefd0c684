/*
 * Exposes the offline hub's counts, file list, deletion and JSON conversion to the feature by
 * passing every call straight to OfflineHubHostPort. It has no file-opening or toast methods of
 * its own.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OfflineHubStoreImpl @Inject constructor(
    private val hostPort: OfflineHubHostPort,
) : OfflineHubStore {

    override fun observeMusicCount(): Flow<Int> = hostPort.observeMusicCount()

    override fun observeTheaterMediaCount(): Flow<Int> = hostPort.observeTheaterMediaCount()

    override fun observeOfflineFiles(): Flow<List<OfflineHubItem>> = hostPort.observeOfflineFiles()

    override suspend fun deleteItems(items: List<OfflineHubItem>) = hostPort.deleteItems(items)

    override fun itemToJson(item: OfflineHubItem): String = hostPort.itemToJson(item)
}
