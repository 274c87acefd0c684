/*
 * Registers the navigation entry that edits a movie list's details. It decodes the nav key's JSON
 * into a seed, builds a per-list ViewModel through an assisted factory, and renders the edit
 * screen. A cover picked elsewhere comes back as a MovieListCoverPickedResult and is applied to
 * that ViewModel. On save, a success result is posted on the shared result bus before navigating
 * back; cancel goes back without posting anything.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed
import com.soltetec.diskpanda.feature.playlist.api.navigation.EditMovieListDetailNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.EditMovieListDetailSavedResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel

/**
 * The caller supplies seed decoding, cover picking and toast display, so this entry does not
 * depend on how those are done.
 */
fun EntryScope.editMovieListDetailEntry(
    navigator: Navigator,
    iconSet: MovieListDetailIconSet,
    deserializeSeed: (String) -> MovieListDetailSeed,
    onCoverClick: (List<MovieListDetailMediaItem>) -> Unit,
    onToast: (String) -> Unit,
) {
    entry<EditMovieListDetailNavKey> { key ->
        val seed = deserializeSeed(key.movieListJson)
        // The bus is read during composition and captured, because onSaved runs later from a
        // click, where CompositionLocals cannot be read.
        val resultBus = LocalResultEventBus.current
        // Keyed per movie list so each list gets its own ViewModel instance
        val viewModel = hiltViewModel<EditMovieListDetailViewModel, EditMovieListDetailViewModel.Factory>(
            key = "edit_movie_list_detail_${seed.id}"
        ) { factory ->
            createViewModel(seed, factory)
        }
        // Each delivered cover result is passed to this entry's ViewModel; the picker itself is
        // opened through onCoverClick.
        ResultEffect<MovieListCoverPickedResult> { result ->
            viewModel.applyCoverSelection(result)
        }
        // In onSaved the result is sent before goBack, and its key is the result class's toString,
        // which the receiving side must match.
        EditMovieListDetailScreen(
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            viewModel = viewModel,
            iconSet = iconSet,
            onCoverClick = onCoverClick,
            onSaved = {
                resultBus.sendResult(
                    EditMovieListDetailSavedResult(true),
                    EditMovieListDetailSavedResult::class.toString(),
                )
                navigator.goBack()
            },
            onCancel = navigator::goBack,
            onToast = onToast,
        )
    }
}

/**
 * The seed is handed to the Hilt factory's create, so the ViewModel starts from the decoded list.
 */
internal fun createViewModel(seed: MovieListDetailSeed, factory: EditMovieListDetailViewModel.Factory) = factory.create(seed)
