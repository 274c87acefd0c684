/*
 * Registers the navigation entry for CollectMovieListNavKey, which shows CollectMovieListScreen
 * backed by a Hilt-provided view model. The navigator supplies the back action. The caller
 * supplies what happens when a movie list is clicked and how each item is drawn; item drawing
 * defaults to the shared lambda in ComposableSingletonsCollectMovieListEntryProviderKt.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.navigation.CollectMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist.CollectMovieListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist.CollectMovieListViewModel

fun EntryProviderScope<NavKey>.collectMovieListEntry(
    navigator: Navigator,
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit =
        ComposableSingletonsCollectMovieListEntryProviderKt.defaultItemContent,
) = entry<CollectMovieListNavKey> {
    // hiltViewModel resolves the view model through the current ViewModelStoreOwner, so
    // recomposition reuses the same instance.
    val viewModel = hiltViewModel<CollectMovieListViewModel>()
    // remember keyed on navigator keeps one goBack reference across recompositions and replaces it
    // only when a different navigator is passed.
    CollectMovieListScreen(
        onBackClick = remember(navigator) { navigator::goBack },
        onMovieListClick = onMovieListClick,
        itemContent = itemContent,
        viewModel = viewModel
    )
}
