/*
 * Registers the navigation entry for a genre's media list. The entry hands its key to
 * genreMediaListContent, which gets a genre-keyed view model from Hilt and shows
 * GenreMediaListScreen. Each row opens the item's media through the bindings.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.navigation.GenreMediaListNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListViewModel

fun compose.EntryScope.genreMediaListEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings
) {
    // The entry body only forwards the navigator, bindings and key, so the screen content lives in
    // a separate internal composable.
    entry<GenreMediaListNavKey> { key -> genreMediaListContent(navigator, bindings, key) }
}

/**
 * The view model key prefixes the genre. For example, genre Drama gives "genre_media_Drama".
 */
@Composable
internal fun genreMediaListContent(navigator: Navigator, bindings: TheaterStackRootNavBindings, key: GenreMediaListNavKey) {
    // One view model per genre
    val viewModel = hiltViewModel<GenreMediaListViewModel, GenreMediaListViewModel.Factory>(
        key = "genre_media_${key.genre}"
    ) { factory ->
        factory.create(key.genre)
    }

    GenreMediaListScreen(
        key.title,
        viewModel,
        navigator::goBack,
        { item: GenreMediaItem ->
            GenreMediaListItemContent(
                item,
                {
                    // A null imdbId or poster becomes an empty string, so navigateImdbMedia always
                    // receives non-null strings. The fourth argument is always the fixed value
                    // "THEATER_LIST_ITEM".
                    val safeImdbId = item.imdbId ?: ""
                    bindings.navigateImdbMedia(
                        safeImdbId,
                        item.poster ?: "",
                        item.type,
                        "THEATER_LIST_ITEM"
                    )
                }
            )
        }
    )
}
