/*
 * Registers the navigation entry for MusicListNavKey. The entry renders MusicListScreen and turns
 * its callbacks into Navigator calls: going back, opening a tapped list's detail by its id,
 * opening favorites, or starting the create flow. All navigation decisions for this screen live
 * here, and the screen itself only fires the lambdas.
 */
@file:JvmName("MusicListEntryProviderKt")
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreen

/**
 * Pushes the create-list destination, wired to the screen's last callback.
 */
private fun createMusicListAction(navigator: Navigator) {
    navigator.navigate(CreateMusicListNavKey(""))
}

private fun favoriteAction(navigator: Navigator) {
    navigator.navigate(MusicFavoriteNavKey)
}

@Composable
private fun musicListEntryContent(navigator: Navigator, key: MusicListNavKey) {
    // The callbacks are positional, so they must follow MusicListScreen's parameter order: back,
    // item, favorite, create. The favorite and create lambdas have the same shape, so swapping
    // them would still compile but open the wrong screen.
    MusicListScreen(
        LocalNavAnimatedContentScope.current,
        { navigator.goBack() },
        { item -> musicListItemAction(navigator, item) },
        { favoriteAction(navigator) },
        { createMusicListAction(navigator) },
    )
}

private fun musicListItemAction(navigator: Navigator, item: MusicListListItem) {
    // The detail destination gets only the item's id; nothing else from the list item reaches it.
    navigator.navigate(MusicListDetailNavKey(item.id))
}

/**
 * Call this inside an entry provider block so that MusicListNavKey resolves to this screen.
 */
fun EntryProviderScope<NavKey>.musicListEntry(navigator: Navigator) {
    entry<MusicListNavKey> { key ->
        musicListEntryContent(navigator, key)
    }
}
