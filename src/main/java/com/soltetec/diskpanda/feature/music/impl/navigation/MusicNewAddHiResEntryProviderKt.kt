/*
 * Registers the entry for MusicNewAddHiResNavKey. It gets a Hilt view model built by an assisted
 * factory from the key's serviceType, then renders MusicNewAddHiResScreen with it. Back navigation
 * goes through the Navigator. The album, artist, cover, play and file-menu actions come from the
 * caller and pass through unchanged, so this file only decides view model scoping and back
 * behaviour.
 */
@file:JvmName("MusicNewAddHiResEntryProviderKt")
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicNewAddHiResNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreen
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel

/**
 * Passes the key's serviceType to the assisted factory. Hilt runs this only when it has to create
 * a new instance for the given key string.
 */
private fun createNewAddHiResViewModel(
    key: MusicNewAddHiResNavKey,
    factory: MusicNewAddHiResViewModel.Factory,
): MusicNewAddHiResViewModel = factory.create(key.serviceType)

/**
 * The view model key embeds serviceType, so an entry with a different serviceType gets a separate
 * instance. For example, service types A and B map to "new_add_hires_A" and "new_add_hires_B".
 */
@Composable
private fun newAddHiResEntryContent(
    navigator: Navigator,
    onAlbumClick: (String) -> Unit,
    onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
    onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
    onCustomCoverClick: (String) -> Unit,
    onPlayMusic: (MusicNewAddHiResFileItem, List<MusicNewAddHiResFileItem>, Boolean) -> Unit,
    onFileMoreClick: (MusicNewAddHiResFileItem) -> Unit,
    key: MusicNewAddHiResNavKey,
) {
    // One view model instance per service type
    val vm =
        hiltViewModel<MusicNewAddHiResViewModel, MusicNewAddHiResViewModel.Factory>(
            key = "new_add_hires_${key.serviceType}",
            creationCallback = { factory -> createNewAddHiResViewModel(key, factory) },
        )

    // The arguments are positional and must match the screen's parameter order. onAlbumClick and
    // onCustomCoverClick are both (String) -> Unit, so swapping them would compile but send clicks
    // to the wrong handler.
    MusicNewAddHiResScreen(
        LocalNavAnimatedContentScope.current,
        vm,
        { navigator.goBack() },
        onAlbumClick,
        onArtistClick,
        onMoreArtistClick,
        onCustomCoverClick,
        onPlayMusic,
        onFileMoreClick,
    )
}

/**
 * The parameter order here differs from newAddHiResEntryContent's.
 */
fun EntryProviderScope<NavKey>.newAddHiResEntry(
    navigator: Navigator,
    onPlayMusic: (MusicNewAddHiResFileItem, List<MusicNewAddHiResFileItem>, Boolean) -> Unit,
    onAlbumClick: (String) -> Unit,
    onArtistClick: (MusicNewAddHiResArtistItem) -> Unit,
    onMoreArtistClick: (List<MusicNewAddHiResArtistItem>) -> Unit,
    onCustomCoverClick: (String) -> Unit,
    onFileMoreClick: (MusicNewAddHiResFileItem) -> Unit,
) {
    // Named arguments keep the differing parameter orders from crossing callbacks of the same
    // type.
    entry<MusicNewAddHiResNavKey> { key ->
        newAddHiResEntryContent(
            navigator = navigator,
            onAlbumClick = onAlbumClick,
            onArtistClick = onArtistClick,
            onMoreArtistClick = onMoreArtistClick,
            onCustomCoverClick = onCustomCoverClick,
            onPlayMusic = onPlayMusic,
            onFileMoreClick = onFileMoreClick,
            key = key,
        )
    }
}
