/*
 * Registers the offline artist destination, so that an OfflineMusicArtistNavKey on the back stack
 * shows OfflineMusicArtistScreen with a back action and the caller's artist click handler.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicArtistNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreen

fun EntryProviderScope<NavKey>.offlineMusicArtistEntry(
    navigator: Navigator, onArtistClick: (MusicArtistListItem) -> Unit
) {
    entry<OfflineMusicArtistNavKey> {
        // Unlike the other offline entries, no animated content scope is read or passed here.
        OfflineMusicArtistScreen(navigator::goBack, onArtistClick)
    }
}
