/*
 * Data-side contract for the offline folder. It lists entries, resolves an item's absolute path,
 * tells music files apart by name, turns items into JSON and builds row display values. Refresh
 * events may carry any element type.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineFileFolderStore {
    suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem>

    fun absolutePath(item: OfflineFileFolderItem): String

    fun isMusicFile(fileName: String): Boolean

    fun itemToJson(item: OfflineFileFolderItem): String

    fun refreshEvents(): Flow<*>

    fun buildRowDisplay(
        item: OfflineFileFolderItem,
        iconSet: OfflineFileFolderIconSet,
    ): OfflineFileFolderRowDisplay
}
