/*
 * Registers the offline album destination in a Navigation 3 entry provider, so that an
 * OfflineAlbumNavKey on the back stack shows OfflineAlbumScreen wired to the navigator's back
 * action and the caller's album click handler.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineAlbumNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumScreen

fun EntryProviderScope<NavKey>.offlineAlbumEntry(
    navigator: Navigator, onAlbumClick: (OfflineAlbumListItem) -> Unit
) {
    entry<OfflineAlbumNavKey> {
        // This is read inside the entry's content, so it is the animated content scope supplied
        // for this entry while it is displayed.
        val uiProperties = LocalNavAnimatedContentScope.current

        OfflineAlbumScreen(uiProperties, navigator::goBack, onAlbumClick)
    }
}
