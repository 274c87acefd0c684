/*
 * Registers the navigation entry for an artist detail page and builds that page from its
 * `MusicArtistDetailNavKey`. The extension adds the entry to the navigation graph.
 * `composeArtistDetail` then takes the artist id from the key, gets a ViewModel for that id and
 * turns the screen's clicks into `Navigator` calls or caller callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistAlbumsNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreen
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailViewModel

fun EntryProviderScope<NavKey>.musicArtistDetailEntry(
    navigator: Navigator,
    onAlbumClick: (String) -> Unit,
    onPlayMusic: (fid: String, sourceId: String, shuffle: Boolean) -> Unit,
    onFileMoreClick: (String) -> Unit,
) {
    // Each time a `MusicArtistDetailNavKey` is shown, its key is handed to `composeArtistDetail`.
    entry<MusicArtistDetailNavKey> { key -> composeArtistDetail(navigator, onAlbumClick, onPlayMusic, onFileMoreClick, key) }
}

@Composable
internal fun composeArtistDetail(
    navigator: Navigator,
    onAlbumClick: (String) -> Unit,
    onPlayMusic: (fid: String, sourceId: String, shuffle: Boolean) -> Unit,
    onFileMoreClick: (String) -> Unit,
    key: MusicArtistDetailNavKey,
) {
    // The ViewModel key includes the artist id, so each artist gets its own ViewModel instance in
    // the owning store, and the assisted factory receives that same id.
    val viewModel = hiltViewModel<MusicArtistDetailViewModel, MusicArtistDetailViewModel.Factory>(
        key = "music_artist_detail_${key.artistId}",
        creationCallback = { factory -> factory.create(key.artistId) },
    )
    // Reads the animated content scope of the current navigation entry and passes it to the screen
    // as its `animatedVisibilityScope`.
    val ui = LocalNavAnimatedContentScope.current
    // The artist id is used as the source id when playing. For artist "a7", tapping play on "f1"
    // with shuffle calls `onPlayMusic("f1", "a7", true)`. Both "all" links push a new key that
    // carries the same id.
    MusicArtistDetailScreen(
        animatedVisibilityScope = ui,
        viewModel = viewModel,
        backClick = navigator::goBack,
        onAlbumClick = { item -> onAlbumClick(item.id) },
        onAllMusicClick = { navigator.navigate(MusicArtistFilesNavKey(key.artistId)) },
        onAllAlbumClick = { navigator.navigate(MusicArtistAlbumsNavKey(key.artistId)) },
        onPlayMusic = { fid, shuffle -> onPlayMusic(fid, key.artistId, shuffle) },
        onFileMoreClick = onFileMoreClick,
    )
}
