/*
 * Maps OfflineStandaloneNavKey to the offline hub host, passing through the key's showBack flag
 * and the shared navigator.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineStandaloneNavKey

/**
 * 离线 hub 导航宿主，[showBack] 透传给 [OfflineHubNavHost]。
 */
@Composable
fun OfflineTabContent(showBack: Boolean, navigator: Navigator) {
    OfflineHubNavHost(showBack, navigator)
}

fun EntryScope.offlineTabEntries(navigator: Navigator) {
    // Each standalone key renders its own hub host with that key's showBack value.
    entry<OfflineStandaloneNavKey> { key ->
        OfflineTabContent(key.showBack, navigator)
    }
}
