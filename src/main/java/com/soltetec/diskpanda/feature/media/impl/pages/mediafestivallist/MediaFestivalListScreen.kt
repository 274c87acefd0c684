/*
 * Shows a paged, adaptive grid of festival images inside a tab scaffold with a back action, and
 * reports the tapped festival through onFestivalClick. The view model's pager supplies the items.
 * Shimmer boxes fill the slots whose data has not loaded yet.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto

@Composable
fun MediaFestivalListScreen(
    title: String,
    viewModel: MediaFestivalListViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onFestivalClick: (MediaFestivalDto) -> Unit,
) {
    // Makes animatedVisibilityScope readable by every composable below through
    // LocalNavAnimatedVisibilityScope.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Collects the view model's cached pager as lazy paging items. The pager itself lives in
        // the view model, so recomposition does not restart it.
        val pagingList = viewModel.pager.collectAsLazyPagingItems()
        TabScaffold(
            showTabBar = true,
            title = title,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            onBackClick = onBackClick,
        ) {
            // Adaptive(160.dp) fits as many columns of at least 160 dp as the width allows. On a
            // 360 dp wide screen, 336 dp remain after the 12 dp padding on each side, so two
            // columns fit (2×160 + 8 = 328) but three do not. Keys come from item ids, so ids must
            // be unique across all loaded pages. Placeholders and images share the 1.81 aspect
            // ratio, so cells keep their size when the data arrives.
            PagingLazyVerticalGrid(
                items = pagingList,
                columns = GridCells.Adaptive(160.dp),
                modifier = Modifier.weight(1f),
                key = { it.id },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(12.dp),
                placeholderItemContent = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxSize()
                            .aspectRatio(1.81f)
                            .clip(MaterialTheme.shapes.medium)
                            .shimmerPlaceholder(true)
                    )
                },
                pagingItemContent = { item ->
                    RemoteImage(
                        data = item.img,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.81f)
                            .clickable {
                                // Passes the whole DTO to the caller, not just its id.
                                onFestivalClick(item)
                            }
                    )
                }
            )
        }
    }
}
