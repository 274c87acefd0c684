/*
 * Registers the navigation entry that shows the screen for creating or editing a movie list. For
 * each CreateMovieListNavKey, it deserializes the key's movie list JSON and seeds a keyed Hilt
 * view model with that list's id, name, description and cover. It also forwards media-selection
 * and cover-picked results from other screens into that view model. After a successful save, it
 * posts CreateMovieListSavedResult on the result bus and then calls the caller's onSaveSuccess.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDeserialized
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChoosePlaylistMediaDoneResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListSavedResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel

/**
 * Navigation, toasts and the rendering of media items and covers are supplied by the caller, so
 * this entry only wires them to the screen.
 */
public fun EntryScope.createMovieListEntry(
    navigator: Navigator,
    onAddMediaClick: (List<CreateMovieListMediaItem>) -> Unit,
    onCoverClick: (List<CreateMovieListMediaItem>) -> Unit,
    onSaveSuccess: () -> Unit,
    onToast: (String) -> Unit,
    mediaItemContent: @Composable (String, String, String, Float, Int, Boolean, Boolean) -> Unit,
    coverImageContent: @Composable (String) -> Unit,
    deserializeMovieList: (String?) -> MovieListDeserialized,
) {
    entry<CreateMovieListNavKey>(
        clazzContentKey = { it.toString() },
        metadata = emptyMap(),
    ) { key ->
        val editing = deserializeMovieList(key.movieListJson)
        // An edited list gets its own view model; every new list shares one fixed key.
        val viewModelKey = key.movieListJson ?: "create_movie_list_new"
        // The bus is read here during composition because the save callback runs later, outside
        // composition, where a CompositionLocal cannot be read.
        val resultBus = LocalResultEventBus.current
        // The factory runs only when no view model exists yet for viewModelKey, so later
        // recompositions keep the first seeded values.
        val viewModel = hiltViewModel<CreateMovieListViewModel, CreateMovieListViewModel.Factory>(
            key = viewModelKey,
        ) { factory ->
            factory.create(
                movieListId = editing.id,
                initialTitle = editing.name,
                initialIntro = editing.desc,
                initialCover = editing.cover,
            )
        }
        ResultEffect<ChoosePlaylistMediaDoneResult> { result ->
            viewModel.applyMediaSelection(result.selectedMediaJson)
        }
        ResultEffect<MovieListCoverPickedResult> { result ->
            viewModel.applyCoverSelection(result)
        }
        // On save, the result is sent before onSaveSuccess, keyed by the result class's string
        // form, which listeners must use to receive it.
        CreateMovieListScreen(
            viewModel = viewModel,
            onCancelClick = navigator::goBack,
            onAddMediaClick = onAddMediaClick,
            onCoverClick = onCoverClick,
            onSaveSuccess = {
                resultBus.sendResult(
                    CreateMovieListSavedResult(success = true),
                    CreateMovieListSavedResult::class.toString(),
                )
                onSaveSuccess()
            },
            onToast = onToast,
            mediaItemContent = mediaItemContent,
            coverImageContent = coverImageContent,
        )
    }
}
