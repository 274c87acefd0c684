/*
 * Registers the top tracks detail destination. Each MusicTopTracksDetailNavKey gets its own
 * assisted-injected MusicTopTracksViewModel created from the key. MusicTopTracksDetailScreen
 * receives it with the animated content scope, Navigator.goBack and the caller's callbacks. Unlike
 * the tag detail entry, no origin value from the key is passed, and a custom cover callback is
 * added.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreen
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel

/**
 * Registers the top tracks destination; the playback callback takes an extra source string that the
 * tag detail variant lacks.
 */
fun EntryProviderScope<NavKey>.topTrackDetailEntry(
    navigator: Navigator,
    onCustomCoverClick: () -> Unit,
    onPlayMusic: (MusicTopTracksFileItem, List<MusicTopTracksFileItem>, String, Boolean) -> Unit,
    onFileMoreClick: (MusicTopTracksFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit
) {
    // Within one ViewModelStoreOwner, a later key with the same id gets the existing ViewModel and
    // the factory is not called again, so that key's other fields are not passed to create.
    entry<MusicTopTracksDetailNavKey> { key ->
        // One ViewModel per top tracks detail entry, keyed by its id
        val viewModel = hiltViewModel<MusicTopTracksViewModel, MusicTopTracksViewModel.Factory>(
            key = "top_track_detail_${key.id}"
        ) { factory -> factory.create(key) }
        // Callbacks are positional in the screen's declared order; onPlayMusic's extra String
        // argument is forwarded without being inspected here.
        MusicTopTracksDetailScreen(
            LocalNavAnimatedContentScope.current,
            viewModel,
            navigator::goBack,
            onCustomCoverClick,
            onPlayMusic,
            onFileMoreClick,
            onArtistClick,
            onMoreArtistClick
        )
    }
}
