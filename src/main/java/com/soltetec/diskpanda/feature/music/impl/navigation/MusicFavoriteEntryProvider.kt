package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFavoriteNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreen

/**
 * All callbacks are required, so the host owns playback, artist and "more" navigation.
 */
fun EntryProviderScope<NavKey>.musicFavoriteEntry(
    navigator: Navigator,
    onPlayMusic: (clickAlbum: AlbumItem, clickIndex: Int) -> Unit,
    onArtistClick: (artistItem: ArtistItem) -> Unit,
    onMoreArtistClick: (artistItem: ArtistItem) -> Unit,
    onOpenMusicStation: () -> Unit,
    onOpenMore: (type: Int) -> Unit,
) {
    // The key carries no data here; the screen reads the animated content scope of this entry, so
    // it has to be resolved inside the entry block.
    entry<MusicFavoriteNavKey> {
        MusicFavoriteScreen(
            LocalNavAnimatedContentScope.current,
            navigator::goBack,
            onPlayMusic,
            onArtistClick,
            onMoreArtistClick,
            onOpenMusicStation,
            onOpenMore
        )
    }
}
