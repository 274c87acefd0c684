package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDeserialized
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChoosePlaylistMediaDoneResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListSavedResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel

/**
 * Wires the create/edit movie list screen into navigation, sharing results with the screens it
 * opens and the one that opened it.
 */
public fun EntryScope.createMovieListEntry(
    navigator: Navigator,
    onAddMediaClick: (String?) -> Unit,
    onCoverClick: (String?) -> Unit,
    onSaveSuccess: () -> Unit,
    onToast: (String) -> Unit,
    mediaItemContent: @Composable (MediaItem, Modifier) -> Unit,
    coverImageContent: @Composable (String) -> Unit,
    deserializeMovieList: (String?) -> MovieListDeserialized,
) {
    // The entry key is the nav key's toString, so two keys with equal fields map to the same
    // entry.
    entry<CreateMovieListNavKey>(
        key = { it.toString() },
        metadata = emptyMap(),
    ) { key ->
        val editing = deserializeMovieList(key.movieListJson)
        // An edited list gets its own view model; every new list shares one fixed key.
        val viewModelKey = key.movieListJson ?: "create_movie_list_new"
        // The bus is read during composition because the save callback runs later, outside
        // composable scope.
        val resultBus = LocalResultEventBus.current
        // The view model is created only once per key, so the factory reads the deserialized
        // fields just on first use; two edits of the same list JSON share one instance.
        val viewModel = hiltViewModel<CreateMovieListViewModel, CreateMovieListViewModel.Factory>(
            key = viewModelKey,
        ) { factory ->
            factory.create(
                id = editing.id,
                name = editing.name,
                desc = editing.desc,
                cover = editing.cover,
            )
        }
        // Media chosen on the picker screen arrives here as JSON and is passed to the view model
        // unparsed.
        ResultEffect<ChoosePlaylistMediaDoneResult> { result ->
            viewModel.applyMediaSelection(result.selectedMediaJson)
        }
        ResultEffect<MovieListCoverPickedResult> { result ->
            viewModel.applyCoverSelection(result)
        }
        CreateMovieListScreen(
            vm = viewModel,
            onBack = navigator::goBack,
            onAddMediaClick = onAddMediaClick,
            onCoverClick = onCoverClick,
            onSaveSuccess = {
                resultBus.sendResult(
                    CreateMovieListSavedResult(saved = true),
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
