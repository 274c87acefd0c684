/*
 * Registers the favorites destination. The entry for MusicFavoriteNavKey passes its navigator,
 * five callbacks and the key to musicFavoriteContent, which gives MusicFavoriteScreen the
 * navigator's goBack reference and the callbacks. Playback, artist navigation, the music station
 * and the per-item menu are all left to the caller's lambdas.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreen

/**
 * No callback has a default here; onMoreArtistClick receives the whole artist list, and
 * onPlayMusic receives a shuffle flag along with the item.
 */
fun EntryProviderScope<NavKey>.musicFavoriteEntry(
    navigator: Navigator,
    onPlayMusic: (item: MusicFavoriteFileItem, shuffle: Boolean) -> Unit,
    onArtistClick: (artistId: String) -> Unit,
    onMoreArtistClick: (artistList: List<MusicArtistListItem>) -> Unit,
    onOpenMusicStation: () -> Unit,
    onOpenMore: (item: MusicFavoriteFileItem) -> Unit,
) {
    // The key carries no data here; the screen gets its view model from this entry.
    entry<MusicFavoriteNavKey> { key ->
        musicFavoriteContent(navigator, onPlayMusic, onArtistClick, onMoreArtistClick, onOpenMusicStation, onOpenMore, key)
    }
}

/**
 * Composable kept apart from the entry lambda and internal to the module; it renders one
 * MusicFavoriteScreen.
 */
@Composable
internal fun musicFavoriteContent(
    navigator: Navigator,
    onPlayMusic: (item: MusicFavoriteFileItem, shuffle: Boolean) -> Unit,
    onArtistClick: (artistId: String) -> Unit,
    onMoreArtistClick: (artistList: List<MusicArtistListItem>) -> Unit,
    onOpenMusicStation: () -> Unit,
    onOpenMore: (item: MusicFavoriteFileItem) -> Unit,
    key: MusicFavoriteNavKey,
) {
    // Of the navigator, only goBack is handed over, so this call gives the screen no other way to
    // navigate.
    MusicFavoriteScreen(
        navigator::goBack,
        onPlayMusic,
        onArtistClick,
        onMoreArtistClick,
        onOpenMusicStation,
        onOpenMore
    )
}
