/*
 * Registers the destination for MovieGenreListNavKey. Each key builds a genre list screen whose
 * view model is created per genre type through an assisted Hilt factory. Tapping a genre hands off
 * to the bindings to open that genre's media list. Going back goes through the navigator.
 */
@file:JvmName("MovieGenreListEntryProviderKt")
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieGenreListNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListViewModel
import compose.EntryScope

fun EntryScope.movieGenreListEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
) {
    entry<MovieGenreListNavKey> { key -> movieGenreListDestination(navigator, bindings, key) }
}

@Composable
internal fun movieGenreListDestination(navigator: Navigator, bindings: TheaterStackRootNavBindings, key: MovieGenreListNavKey) {
    // The view model key includes key.type, so list entries for different types get separate view
    // models, and reopening the same type reuses the stored one. For example, a type of 3 gives
    // the key movie_genre_3.
    val viewModel = hiltViewModel<MovieGenreListViewModel, MovieGenreListViewModel.Factory>(
        key = "movie_genre_${key.type}",
    ) { factory ->
        factory.create(key.type)
    }
    MovieGenreListScreen(
        key.title,
        viewModel,
        navigator::goBack,
        { item -> movieGenreItemContent(bindings, navigator, item) },
    )
}

@Composable
internal fun movieGenreItemContent(bindings: TheaterStackRootNavBindings, navigator: Navigator, item: MovieGenre) {
    MovieGenreListItemContent(item) {
        // The genre name fills both string arguments of navigateGenreMediaList.
        bindings.navigateGenreMediaList(navigator, item.name, item.name)
    }
}
