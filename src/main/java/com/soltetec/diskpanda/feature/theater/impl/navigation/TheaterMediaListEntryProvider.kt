/*
 * Registers the theater media list destination and renders it: the nav key's type selects a keyed
 * view model, its title heads the screen, and each list item opens the IMDb media page through the
 * stack bindings.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMediaListNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListViewModel

import compose.EntryScope

/**
 * Registered for TheaterMediaListNavKey, with the key's toString and an empty map as the two
 * lambdas ahead of the content.
 */
fun EntryScope.theaterMediaListEntry(navigator: Navigator, bindings: TheaterStackRootNavBindings) =
    addEntryProvider(
        TheaterMediaListNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) { key -> theaterMediaListContent(navigator, bindings, key) }

/**
 * The view model key joins a fixed prefix with the type, so a key of type "tv" yields
 * "theater_media_tv", and list entries with equal types in the same store share one instance.
 */
@Composable
internal fun theaterMediaListContent(navigator: Navigator, bindings: TheaterStackRootNavBindings, key: TheaterMediaListNavKey) {
    // One view model per media type, created through the assisted factory
    val viewModel = hiltViewModel<TheaterMediaListViewModel, TheaterMediaListViewModel.Factory>(
        key = "theater_media_" + key.type,
    ) { factory -> factory.create(key.type) }
    // On item click, a null imdbId or poster is sent as an empty string, and posterType is always
    // THEATER_LIST_ITEM.
    TheaterMediaListScreen(
        title = key.title,
        viewModel = viewModel,
        onBackClick = navigator::goBack,
        itemContent = { item ->
            GenreMediaListItemContent(
                item = item,
                onClick = {
                    bindings.navigateImdbMedia(
                        imdbId = item.imdbId.orEmpty(),
                        poster = item.poster.orEmpty(),
                        type = item.type,
                        posterType = "THEATER_LIST_ITEM",
                    )
                },
            )
        },
    )
}
