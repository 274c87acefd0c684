/*
 * Defines the host-side contract for the offline folder page, which keeps the page apart from app
 * and file services. The caller resolves an item's absolute path and passes it, with the item,
 * when opening a file. Directory listing suspends, while the remaining calls are synchronous.
 * Reloads are driven by the refreshEvents flow and not by polling.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

import kotlinx.coroutines.flow.Flow

/** 满足离线文件列表页的应用/文件能力。 */
interface OfflineFileFolderHostPort {
    fun buildRowDisplay(item: OfflineFileFolderItem, iconSet: OfflineFileFolderIconSet): OfflineFileFolderRowDisplay

    fun absolutePath(item: OfflineFileFolderItem): String

    fun isMusicFile(fileName: String): Boolean

    fun openFolderMusic(navigator: Navigator, item: OfflineFileFolderItem)

    fun itemToJson(item: OfflineFileFolderItem): String

    fun openFolderFile(
        context: Context,
        navigator: Navigator,
        item: OfflineFileFolderItem,
        absolutePath: String,
    )

    /**
     * Emits each time the folder contents should be reloaded.
     */
    fun refreshEvents(): Flow<Unit>

    suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem>

    fun showShortToast(message: String)
}
