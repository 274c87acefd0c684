package com.soltetec.diskpanda.feature.offline.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineFileFolderNavKey

/**
 * Registers the offline folder screen. Path and file name come from the key, and equal key strings
 * map to one content key.
 */
fun EntryScope.offlineFileFolderEntry(navigator: Navigator) {
    // Registers the entry with the key's string form as content key and no metadata.
    addEntryProvider(OfflineFileFolderNavKey::class, { it.toString() }, { emptyMap<String, Any>() }) { key: OfflineFileFolderNavKey ->
        OfflineFileFolderNavHost(
            path = key.path,
            fileName = key.fileName,
            navigator = navigator,
        )
    }
}
