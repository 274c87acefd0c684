/*
 * Registers the favorites destination and supplies the composable slots its screen draws.
 * theaterFavoriteEntry maps TheaterFavoriteNavKey to favoriteEntryContent. That function obtains a
 * Hilt view model, sends back presses to the navigator and sends movie and TV show clicks through
 * the stack bindings. The three small composables fill the screen's item, selected-item and
 * placeholder slots; the two item variants differ only in the boolean passed to the item content.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteMediaItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoritePlaceholderContent
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFavoriteNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel

@Composable
fun favoritePlaceholder() {
    TheaterFavoritePlaceholderContent()
}

@Composable
fun favoriteMediaItem(item: TheaterFavoriteMediaItem) {
    TheaterFavoriteMediaItemContent(item, false)
}

@Composable
fun favoriteMediaItemSelected(item: TheaterFavoriteMediaItem) {
    TheaterFavoriteMediaItemContent(item, true)
}

internal fun EntryProviderScope<NavKey>.theaterFavoriteEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    // The key is handed on to favoriteEntryContent along with the navigator and bindings captured
    // when the entry is registered.
    entry<TheaterFavoriteNavKey> { key -> favoriteEntryContent(navigator, bindings, key) }
}

@Composable
internal fun favoriteEntryContent(navigator: Navigator, bindings: TheaterStackRootNavBindings, key: TheaterFavoriteNavKey) {
    val vm = hiltViewModel<TheaterFavoriteViewModel>()
    // The movie and TV show handlers differ only in the third argument to navigateImdbMedia (1 for
    // movies, 2 for TV shows). The last three arguments are positional and fill the item,
    // selected-item and placeholder slots in that order.
    TheaterFavoriteScreen(
        animatedVisibilityScope = LocalNavAnimatedContentScope.current,
        viewModel = vm,
        onBackClick = navigator::goBack,
        onMovieClick = { imdbId, poster, posterType ->
            bindings.navigateImdbMedia(imdbId, poster, 1, posterType)
        },
        onTvShowClick = { imdbId, poster, posterType ->
            bindings.navigateImdbMedia(imdbId, poster, 2, posterType)
        },
        { favoriteMediaItem(it) },
        { favoriteMediaItemSelected(it) },
        { favoritePlaceholder() },
    )
}
