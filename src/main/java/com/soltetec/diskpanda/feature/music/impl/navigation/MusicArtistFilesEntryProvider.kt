/*
 * Registers the navigation entry for an artist's file list and builds that page from its
 * `MusicArtistFilesNavKey`. The extension adds the entry, and `composeArtistFiles` gets a
 * ViewModel keyed by the artist id. It then passes back-navigation, play and more-menu clicks from
 * the screen to the `Navigator` or to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesScreen
import com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesViewModel

fun EntryProviderScope<NavKey>.musicArtistFilesEntry(
    navigator: Navigator,
    onPlayMusic: (fid: String, sourceId: String) -> Unit,
    onFileMoreClick: (String) -> Unit,
) {
    entry<MusicArtistFilesNavKey> { key ->
        composeArtistFiles(navigator, onPlayMusic, onFileMoreClick, key)
    }
}

@Composable
internal fun composeArtistFiles(
    navigator: Navigator,
    onPlayMusic: (fid: String, sourceId: String) -> Unit,
    onFileMoreClick: (String) -> Unit,
    key: MusicArtistFilesNavKey,
) {
    // The key prefix differs from the detail page's prefix, so this page gets a separate ViewModel
    // for each artist id, created with that id.
    val viewModel = hiltViewModel<MusicArtistFilesViewModel, MusicArtistFilesViewModel.Factory>(
        key = "artistfiles_${key.id}",
        creationCallback = { factory -> factory.create(key.id) },
    )
    // A play click passes the item's fid together with the key's id as the source id, with no
    // shuffle flag. For id "a7" and item fid "f2", it calls `onPlayMusic("f2", "a7")`.
    MusicArtistFilesScreen(
        viewModel = viewModel,
        backClick = navigator::goBack,
        onPlayMusic = { item -> onPlayMusic(item.fid, key.id) },
        onFileMoreClick = onFileMoreClick,
    )
}
