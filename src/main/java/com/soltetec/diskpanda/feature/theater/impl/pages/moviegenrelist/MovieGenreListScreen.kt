/*
 * Draws a paged grid of movie genres inside a tab scaffold: the view model's pager flow is
 * collected into lazy paging items, and the grid shows each loaded genre through the caller's
 * itemContent, with shimmer boxes while pages load. The screen keeps no state of its own, and back
 * presses go straight to onBackClick.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * Genres are keyed by name, so two genres with the same name would share one key. The shimmer box
 * at aspect ratio 2.25 is width / 2.25 tall, so a 135dp column gives a 60dp placeholder.
 */
@Composable
fun MovieGenreListScreen(
    title: String,
    viewModel: MovieGenreListViewModel,
    onBackClick: () -> Unit,
    itemContent: @Composable (MovieGenre) -> Unit,
    modifier: Modifier =
        Modifier,
) {
    // Collected here so paging state follows the composition; the flow itself is cached in the
    // ViewModel.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    // The scaffold fills the available height and paints the theme background with a rectangular
    // shape; the grid's weight(1f) gives it the height left over by any sibling content.
    TabScaffold(
        showTabBar = true,
        title = title,
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RectangleShape,
            ),
        onBackClick = onBackClick,
    ) {
        // Adaptive(135.dp) fits as many columns of at least 135dp as the width allows, e.g. three
        // on a 420dp-wide grid.
        PagingLazyVerticalGrid(
            pagingItems,
            GridCells.Adaptive(135.dp),
            Modifier.weight(1f),
            key = { it.name },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
            // Shimmer box shown while a page is loading
            placeholderItemContent = {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .aspectRatio(2.25f)
                        .clip(MaterialTheme.shapes.medium)
                        .shimmerPlaceholder(true),
                )
            },
        ) { item ->
            itemContent(item)
        }
    }
}
