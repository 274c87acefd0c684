/*
 * Registers the navigation entry for the artists screen, whose list comes from a JSON string in
 * the nav key. The entry body only forwards to renderMusicArtistsEntry, which turns the key into
 * screen arguments. Parsing is left to the caller-supplied parseArtistList function.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistsNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.artistslist.MusicArtistsScreen

/** Artists shell whose list is parsed from the nav key */
fun EntryScope.musicArtistsEntry(
    navigator: Navigator,
    onArtistClick: (MusicArtistListItem) -> Unit,
    parseArtistList: (String) -> List<MusicArtistListItem>,
) {
    entry<MusicArtistsNavKey> { key ->
        renderMusicArtistsEntry(navigator, onArtistClick, parseArtistList, key)
    }
}

/**
 * Takes the key directly, so it can be called without going through an entry scope.
 */
@Composable
internal fun renderMusicArtistsEntry(
    navigator: Navigator,
    onArtistClick: (MusicArtistListItem) -> Unit,
    parseArtistList: (String) -> List<MusicArtistListItem>,
    key: MusicArtistsNavKey,
) {
    MusicArtistsScreen(
        onBackClick = remember(navigator) { navigator::goBack },
        onArtistClick = onArtistClick,
        artistList = parseArtistList(key.artistListJson),
    )
}
