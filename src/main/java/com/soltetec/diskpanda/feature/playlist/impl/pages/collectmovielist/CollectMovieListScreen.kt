/*
 * Shows a back-navigable screen, titled with the collection string, that lays out collected movie
 * lists as a paged grid. The paging data comes from the view model's pager, and the caller
 * supplies how each cell is drawn. Each cell wraps the caller's itemContent in a full-width
 * clickable box. A tap on a cell passes its item unchanged to onMovieListClick.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
fun CollectMovieListScreen(
    onBackClick: () -> Unit,
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit,
    viewModel: CollectMovieListViewModel
) {
    // The view model caches this flow in its own scope, so collecting it again after recomposition
    // reuses the pages already loaded instead of starting over.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    TabScaffold(
        true,
        title = stringResource(R.string.collection),
        onBackClick = onBackClick
    ) {
        // Adaptive fits as many columns of at least 300dp as the width allows; for example, 700dp
        // minus 32dp of padding leaves 668dp, which holds two columns with the 12dp gap. Keying by
        // id keeps each cell's state with its item as pages load, and lazy grids reject duplicate
        // keys.
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Adaptive(300.dp),
            key = { item -> item.id },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(16.dp)
        ) { item -> collectMovieListGridItem(onMovieListClick, itemContent, this, item) }
    }
}

@Composable
internal fun collectMovieListGridItem(
    onMovieListClick: (CollectMovieListMovieItem) -> Unit,
    itemContent: @Composable (CollectMovieListMovieItem) -> Unit,
    scope: LazyGridItemScope,
    item: CollectMovieListMovieItem,
) {
    // The click sits on the full-width box, so the whole cell responds to a tap, not only the
    // drawn content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCollectMovieListClick(onMovieListClick, item) }
    ) {
        itemContent(item)
    }
}

internal fun onCollectMovieListClick(onMovieListClick: (CollectMovieListMovieItem) -> Unit, item: CollectMovieListMovieItem) =
    onMovieListClick(item)
