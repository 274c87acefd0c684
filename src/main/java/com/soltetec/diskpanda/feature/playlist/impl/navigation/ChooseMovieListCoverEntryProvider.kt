/*
 * Registers the ChooseMovieListCoverNavKey entry. It parses the key's media list JSON and passes
 * that list, a Hilt ViewModel and two callbacks to the caller's hostContent, which draws the
 * screen. Closing just goes back. Picking a cover publishes the result to the store and to the
 * result event bus, then goes back.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMovieListCoverNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel

fun EntryProviderScope<NavKey>.chooseMovieListCoverEntry(
    navigator: Navigator,
    coverPickerResultStore: MovieListCoverPickerResultStore,
    parseMediaList: (String) -> List<@JvmSuppressWildcards Any>,
    arrowIconRes: Int,
    hostContent: @Composable (
        mediaList: List<Any>,
        viewModel: ChooseMovieListCoverViewModel,
        onCloseClick: () -> Unit,
        onCoverPicked: (MovieListCoverPickedResult) -> Unit,
        arrowIconRes: Int
    ) -> Unit
) {
    entry<ChooseMovieListCoverNavKey> { key ->
        val resultEventBus = getResultEventBus()
        val viewModel: ChooseMovieListCoverViewModel = hiltViewModel()
        // Not remembered, so the JSON is parsed again on each recomposition.
        val mediaList = parseMediaList(key.mediaListJson)
        val onCloseClick = remember(navigator) { navigator::goBack }
        // Keyed on every captured value, so a changed store, bus or navigator yields a fresh
        // lambda.
        val onCoverPicked = remember(coverPickerResultStore, resultEventBus, navigator) {
            { result: MovieListCoverPickedResult ->
                coverPickerResultStore.publish(result)
                // Receivers must listen under MovieListCoverPickedResult's class string to get
                // this result.
                resultEventBus.sendResult(
                    result,
                    MovieListCoverPickedResult::class.toString()
                )
                // Navigation comes last, so both publications happen before the entry is popped.
                navigator.goBack()
            }
        }

        hostContent(
            mediaList,
            viewModel,
            onCloseClick,
            onCoverPicked,
            arrowIconRes
        )
    }
}
