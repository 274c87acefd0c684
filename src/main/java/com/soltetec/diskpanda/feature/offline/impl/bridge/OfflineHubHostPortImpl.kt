/*
 * Supplies the offline hub with two live counts read from database DAOs and passes file listing,
 * opening, deletion, toasts and JSON conversion unchanged to OfflineHubPlatformPort. The counts
 * are flows, so collectors get a new value each time the underlying queries emit.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubPlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineHubHostPortImpl @Inject constructor(
    private val mediaInfoDao: MediaInfoDao,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val offlineHubPlatformPort: OfflineHubPlatformPort,
) : OfflineHubHostPort {

    /**
     * The session graph is read once, when this method is called. With no graph, the result is a
     * one-shot flow of 0 that never picks up a graph created later.
     */
    override fun observeMusicCount(): Flow<Int> {
        return userSessionGraphAccessor.graphOrNull()?.offlineMusicFileDao?.getOfflineMusicFilesCountByStatus(1) ?: flowOf(0)
    }

    /**
     * Counts files, not media entries: two entries holding 3 and 2 files emit 5.
     */
    override fun observeTheaterMediaCount(): Flow<Int> {
        return mediaInfoDao.getMediaInfoWithFilesByImdbId2().map { list -> list.sumOf { it.fileList.size } }
    }

    override fun observeOfflineFiles(): Flow<List<OfflineHubItem>> {
        return offlineHubPlatformPort.observeOfflineHubItems()
    }

    override fun openHubFile(context: Context, navigator: Navigator, item: OfflineHubItem) {
        offlineHubPlatformPort.openHubFile(context, navigator, item)
    }

    override suspend fun deleteItems(items: List<OfflineHubItem>) {
        offlineHubPlatformPort.deleteHubItems(items)
    }

    override fun showShortToast(message: String) {
        offlineHubPlatformPort.showShortToast(message)
    }

    override fun itemToJson(item: OfflineHubItem): String {
        return offlineHubPlatformPort.itemToJson(item)
    }
}
