/*
 * Registers the OfflineFolderNavKey destination in the entry scope, showing the folder screen for
 * the key's id and sending back presses to the navigator.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineFolderNavKey
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefolder.OfflineFolderScreen

fun EntryScope.offlineFolderEntry(navigator: Navigator) {
    addEntryProvider<OfflineFolderNavKey>(
        OfflineFolderNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) { key ->
        OfflineFolderScreen(
            folderId = key.id,
            onBackClick = navigator::goBack,
        )
    }
}
