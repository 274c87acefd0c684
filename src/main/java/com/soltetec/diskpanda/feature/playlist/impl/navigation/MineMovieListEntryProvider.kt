/*
 * Registers the navigation entry for the user's own movie lists. It shows MineMovieListScreen
 * backed by a Hilt-provided ViewModel and routes back presses to the navigator. Handling list
 * clicks and drawing each item are left to the caller.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.navigation.MineMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListViewModel

/**
 * If itemContent is omitted, a shared default item renderer is used for every row.
 */
fun EntryScope.mineMovieListEntry(
    navigator: Navigator,
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit = ComposableSingletonsMineMovieListEntryProviderKt.defaultItemContent,
) {
    entry<MineMovieListNavKey> {
        // No key is given, so the default key for this ViewModel type is used within the current
        // store.
        val viewModel = hiltViewModel<MineMovieListViewModel>()
        MineMovieListScreen(
            onBackClick = navigator::goBack,
            onMovieListClick = onMovieListClick,
            itemContent = itemContent,
            viewModel = viewModel,
        )
    }
}
