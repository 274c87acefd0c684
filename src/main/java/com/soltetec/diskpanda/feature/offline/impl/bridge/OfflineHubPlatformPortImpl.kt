/*
 * Implements the hub's platform port by handing each operation to a narrower port: observation,
 * deletion, navigation and toasts. Its one piece of its own logic is JSON conversion, which maps a
 * hub item onto the database OfflineFile model and serializes that with Gson.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.google.gson.Gson
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubDeletePort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigationPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubObservePort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubPlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OfflineHubPlatformPortImpl @Inject constructor(
    private val observePort: OfflineHubObservePort,
    private val deletePort: OfflineHubDeletePort,
    private val navigationPort: OfflineHubNavigationPort,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
    private val gson: Gson,
) : OfflineHubPlatformPort {

    override fun observeOfflineHubItems(): Flow<List<OfflineHubItem>> {
        return observePort.observeOfflineHubItems()
    }

    override fun openHubFile(context: Context, navigator: Navigator, item: OfflineHubItem) {
        navigationPort.openHubFile(context, navigator, item)
    }

    /**
     * Deletion is a suspend call, so callers must run it from a coroutine.
     */
    override suspend fun deleteHubItems(items: List<OfflineHubItem>) {
        deletePort.deleteHubItems(items)
    }

    override fun showShortToast(message: String) {
        toastPlatformPort.showShortToast(message)
    }

    override fun itemToJson(item: OfflineHubItem): String {
        // Ten item fields are copied into a fresh OfflineFile, so the JSON has OfflineFile's shape
        // and any other OfflineFile fields keep their default values. Null item fields pass
        // through, and Gson leaves null fields out by default unless the injected instance was
        // configured otherwise.
        return gson.toJson(
            OfflineFile().apply {
                fileName = item.fileName
                path = item.path
                thumb = item.thumb
                time = item.time
                fileSizeFormat = item.fileSizeFormat
                pathFormat = item.pathFormat
                isDir = item.isDir
                fid = item.fid
                userId = item.userId
                ccNum = item.ccNum
            }
        )
    }
}
