/*
 * Adapts the offline folder screen's host port onto OfflineFileFolderPlatformPort. Every member
 * except absolutePath passes its arguments unchanged to the platform port and returns that port's
 * result. absolutePath is computed locally from the item. The class holds no state besides the
 * port, and openFolderFile takes the path apart from the item, so a caller can pass in the value
 * from absolutePath.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay
import java.io.File
import javax.inject.Inject

class OfflineFileFolderHostPortImpl @Inject constructor(
    private val offlineFileFolderPlatformPort: OfflineFileFolderPlatformPort,
) : OfflineFileFolderHostPort {

    override fun refreshEvents() = offlineFileFolderPlatformPort.refreshEvents()

    override suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem> =
        offlineFileFolderPlatformPort.listFiles(absoluteDirPath)

    override fun itemToJson(item: OfflineFileFolderItem): String =
        offlineFileFolderPlatformPort.itemToJson(item)

    override fun isMusicFile(fileName: String): Boolean =
        offlineFileFolderPlatformPort.isMusicFile(fileName)

    override fun showShortToast(message: String) {
        offlineFileFolderPlatformPort.showShortToast(message)
    }

    /**
     * Example: parentPath "/data/offline/music" with fileName "a.mp3" gives
     * "/data/offline/music/a.mp3"; a relative parentPath is resolved against the process working
     * directory.
     */
    override fun absolutePath(item: OfflineFileFolderItem): String =
        File(item.parentPath, item.fileName).absolutePath

    override fun buildRowDisplay(
        item: OfflineFileFolderItem,
        iconSet: OfflineFileFolderIconSet,
    ): OfflineFileFolderRowDisplay = offlineFileFolderPlatformPort.buildRowDisplay(item, iconSet)

    override fun openFolderMusic(navigator: Navigator, item: OfflineFileFolderItem) {
        offlineFileFolderPlatformPort.openFolderMusic(navigator, item)
    }

    override fun openFolderFile(
        context: Context,
        navigator: Navigator,
        item: OfflineFileFolderItem,
        absolutePath: String,
    ) {
        offlineFileFolderPlatformPort.openFolderFile(context, navigator, item, absolutePath)
    }
}
