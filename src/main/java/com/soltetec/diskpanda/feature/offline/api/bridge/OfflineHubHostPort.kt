/*
 * Declares what the offline hub needs from its host: music, theater and file-list values as flows,
 * JSON conversion of an item, deletion, short toasts and opening a file.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.coroutines.flow.Flow

interface OfflineHubHostPort {
    fun observeMusicCount(): Flow<Int>

    fun observeTheaterMediaCount(): Flow<Int>

    fun observeOfflineFiles(): Flow<List<OfflineHubItem>>

    fun itemToJson(item: OfflineHubItem): String

    /**
     * Suspends, so callers must call it from a coroutine.
     */
    suspend fun deleteItems(items: List<OfflineHubItem>)

    fun showShortToast(message: String)

    fun openHubFile(
        context: Context,
        navigator: Navigator,
        item: OfflineHubItem,
    )
}
