/*
 * Shows a paged grid of collected movie lists inside a tabbed scaffold with a back action. The
 * view model's pager is collected into lazy paging items and fed to the grid. Each cell wraps
 * caller-supplied content in a full-width clickable box that passes its item to the click
 * callback, so how a cell looks is left entirely to itemContent.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem

@Composable
fun MineMovieListScreen(
    onBackClick: () -> Unit,
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit,
    viewModel: MineMovieListViewModel,
) {
    // Collecting here ties page loading to composition, and because the flow is cached in the view
    // model, recomposition reuses pages already loaded.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()

    TabScaffold(
        true,
        title = stringResource(R.string.movie_lists),
        onBackClick = onBackClick,
    ) {
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Adaptive(300.dp),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            key = { it.id },
        ) { item -> mineMovieListGridItem(onMovieListClick, itemContent, this, item) }
    }
}

@Composable
internal fun mineMovieListGridItem(
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit,
    scope: LazyGridItemScope,
    item: CollectMovieListMovieItem,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onMineMovieListClick(onMovieListClick, item) },
    ) {
        itemContent(item)
    }
}

/**
 * Kept as a separate function that forwards the item unchanged.
 */
internal fun onMineMovieListClick(onMovieListClick: (CollectMovieListMovieItem) -> Unit, item: CollectMovieListMovieItem) =
    onMovieListClick(item)
