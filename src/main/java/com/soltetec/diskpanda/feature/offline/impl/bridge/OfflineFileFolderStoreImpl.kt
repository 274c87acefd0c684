/*
 * Serves the offline folder screen by forwarding every call unchanged to the injected
 * OfflineFileFolderHostPort. It keeps no state and adds no logic of its own. Listing, refresh
 * events, JSON conversion, path resolution and row display therefore behave exactly as the host
 * port does.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OfflineFileFolderStoreImpl @Inject constructor(
    private val hostPort: OfflineFileFolderHostPort,
) : OfflineFileFolderStore {

    /**
     * Suspends only as long as the host port does; the store adds no dispatcher switch of its own.
     */
    override suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem> {
        return hostPort.listFiles(absoluteDirPath)
    }

    override fun refreshEvents(): Flow<Unit> = hostPort.refreshEvents()

    override fun isMusicFile(fileName: String): Boolean = hostPort.isMusicFile(fileName)

    override fun itemToJson(item: OfflineFileFolderItem): String = hostPort.itemToJson(item)

    override fun absolutePath(item: OfflineFileFolderItem): String = hostPort.absolutePath(item)

    override fun buildRowDisplay(
        item: OfflineFileFolderItem,
        iconSet: OfflineFileFolderIconSet,
    ): OfflineFileFolderRowDisplay {
        return hostPort.buildRowDisplay(item, iconSet)
    }
}
