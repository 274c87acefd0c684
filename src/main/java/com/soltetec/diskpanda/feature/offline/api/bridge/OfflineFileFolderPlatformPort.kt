/*
 * Platform side of the offline folder screen. It lists a directory's entries, tells music files
 * apart by name and turns items into JSON. It also exposes a stream of refresh signals, shows
 * toasts, opens files or music through the Navigator and builds the display values for each row.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.coroutines.flow.Flow

interface OfflineFileFolderPlatformPort {
    suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem>

    fun isMusicFile(fileName: String): Boolean

    fun itemToJson(item: OfflineFileFolderItem): String

    fun refreshEvents(): Flow<Unit>

    fun showShortToast(message: String)

    fun openFolderFile(
        context: Context,
        navigator: Navigator,
        item: OfflineFileFolderItem,
        absolutePath: String,
    )

    fun openFolderMusic(
        navigator: Navigator,
        item: OfflineFileFolderItem,
    )

    fun buildRowDisplay(
        item: OfflineFileFolderItem,
        iconSet: OfflineFileFolderIconSet,
    ): OfflineFileFolderRowDisplay
}
