/*
 * Declares the platform side of the hub: an item-list flow, JSON conversion, deletion, short
 * toasts and opening a file.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.coroutines.flow.Flow

interface OfflineHubPlatformPort {
    fun observeOfflineHubItems(): Flow<List<OfflineHubItem>>

    fun itemToJson(item: OfflineHubItem): String

    /**
     * Suspends, so callers must call it from a coroutine.
     */
    suspend fun deleteHubItems(items: List<OfflineHubItem>)

    fun showShortToast(message: String)

    fun openHubFile(
        context: Context,
        navigator: Navigator,
        item: OfflineHubItem,
    )
}
