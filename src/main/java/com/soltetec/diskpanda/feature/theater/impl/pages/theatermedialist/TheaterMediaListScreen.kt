/*
 * Shows a paged, adaptive grid of GenreMediaItem entries under a TabScaffold title bar with back
 * handling. The view model's pager is collected into LazyPagingItems, which PagingLazyVerticalGrid
 * renders. Slots whose data has not loaded get a shimmering placeholder. Loaded items are drawn by
 * the caller's itemContent, so this screen fixes the layout but not the look of each card.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.lazyListKey

@Composable
fun TheaterMediaListScreen(
    title: String,
    viewModel: TheaterMediaListViewModel,
    onBackClick: () -> Unit,
    itemContent: @Composable (GenreMediaItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection runs while this composable is in composition; because the view model caches the
    // flow with cachedIn, collecting it again after a configuration change reuses the pages
    // already loaded instead of restarting from the first one.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    
    // The leading true is TabScaffold's first positional argument, passed alongside onBackClick.
    // The grid takes weight(1f) to fill the space under the title bar. Columns adapt to a 103 dp
    // minimum: a 360 dp width minus 24 dp of padding leaves 336 dp, and (336 + 8) / (103 + 8)
    // rounds down to 3 columns. Keys fall back to hashCode when lazyListKey returns null, and a
    // lazy grid needs every key to be distinct.
    TabScaffold(
        true,
        title,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
        content = {
            PagingLazyVerticalGrid(
                items = pagingItems,
                columns = GridCells.Adaptive(103.dp),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                key = { it.lazyListKey() ?: it.hashCode() },
                placeholderItemContent = {
                    Spacer(
                        modifier = Modifier
                            .height(103.dp)
                            .fillMaxWidth()
                            .aspectRatio(0.66f)
                            .clip(MaterialTheme.shapes.medium)
                            .shimmerPlaceholder(true)
                    )
                },
                pagingItemContent = { item ->
                    itemContent(item)
                }
            )
        }
    )
}
