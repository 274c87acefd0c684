/*
 * Registers the navigation entry for a single artist list, building its view model from the nav
 * key's type and wiring the back and artist-click callbacks into the screen.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListViewModel

/** Artist rows list */
fun EntryScope.musicArtistListEntry(
    navigator: Navigator,
    onArtistClick: (MusicArtistListItem) -> Unit,
) {
    // Each back-stack entry gets its own view model, created through the assisted factory so the
    // key's type is fixed at construction.
    entry<MusicArtistListNavKey> { key ->
        val vm =
            hiltViewModel<MusicArtistListViewModel, MusicArtistListViewModel.Factory> { factory ->
                factory.create(key.type)
            }
        // Keying remember on navigator gives the screen the same back callback across
        // recompositions, and a new one only when the navigator changes.
        MusicArtistListScreen(
            title = key.title,
            onBackClick = remember(navigator) { navigator::goBack },
            onArtistClick = onArtistClick,
            model = vm,
        )
    }
}
