/*
 * Registers the offline music list destination, so that an OfflineMusicListNavKey on the back
 * stack shows OfflineMusicListScreen with the current animated content scope, a back action and
 * the caller's click handler for a chosen list.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreen

fun EntryProviderScope<NavKey>.offlineMusicListEntry(
    navigator: Navigator, onMusicListClick: (MusicListListItem) -> Unit
) {
    entry<OfflineMusicListNavKey> {
        val navUi = LocalNavAnimatedContentScope.current

        // The bound reference lets the screen go back without holding the navigator itself, and
        // clicks on list items are passed straight to the caller.
        OfflineMusicListScreen(navUi, navigator::goBack, onMusicListClick)
    }
}
