/*
 * Shows a festival's movies as a paged, adaptive grid with a full-width header above the movie
 * cells. The view model's pager is collected into lazy paging items and handed to
 * PagingLazyVerticalGrid. The caller's lambdas draw both the header and each cell, so this screen
 * only sets the layout, the spacing and the item keys.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem

@Composable
fun FestivalDetailScreen(
    onBackClick: () -> Unit,
    viewModel: FestivalDetailViewModel,
    headerContent: @Composable (Modifier) -> Unit,
    itemContent: @Composable (FestivalMovieListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting here ties the paging data to this composition, and because the pager is cached in
    // viewModelScope, a recomposition reuses the pages already loaded instead of fetching them
    // again.
    val lazyMovieItems = viewModel.pager.collectAsLazyPagingItems()


    // Adaptive(300.dp) fits as many columns as still leave each one at least 300dp wide. For
    // example, a 700dp-wide grid minus 32dp of side padding leaves 668dp, and (668 + 12) / (300 +
    // 12) ≈ 2.2 gives two columns. Lazy grids reject duplicate keys, so the ids from the pager
    // must be distinct.
    PagingLazyVerticalGrid(
        items = lazyMovieItems,
        columns = GridCells.Adaptive(300.dp),
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        key = { it.id },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        header = {
            // The header spans the whole row and reaches past the grid's horizontal padding
            item(span = { GridItemSpan(maxLineSpan) }) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .ignoreHorizontalParentPadding(16.dp)
                ) {
                    // The 16dp passed to ignoreHorizontalParentPadding equals the grid's start and
                    // end contentPadding, so change the two together.
                    headerContent(Modifier.fillMaxWidth())
                }
            }
        },
        pagingItemContent = { item ->
            itemContent(item)
        }
    )
}
