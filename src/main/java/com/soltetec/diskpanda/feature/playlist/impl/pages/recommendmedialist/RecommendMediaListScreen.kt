/*
 * Shows a titled, paged grid of recommended media items. The view model's pager flow is collected
 * into lazy paging items and fed to a shared grid inside a tab scaffold. Callers decide how each
 * item and each loading placeholder are drawn, and what a tap does. Each item is wrapped in a
 * full-width clickable box.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem

@Composable
fun RecommendMediaListScreen(
    title: String,
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: RecommendMediaListViewModel,
    onBackClick: () -> Unit,
    onMediaItemClick: (RecommendMediaListItem) -> Unit,
    mediaItemContent: @Composable ((RecommendMediaListItem) -> Unit),
    placeholderContent: @Composable (() -> Unit),
) {
    // Exposes the animated visibility scope to everything below through a composition local, so
    // item content can read it without it being passed down.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Because the pager is cached in viewModelScope, recomposition reuses the pages already
        // loaded rather than starting a new load.
        val pagingItems = viewModel.pager.collectAsLazyPagingItems()

        TabScaffold(
            showTabBar = true,
            title = title,
            onBackClick = onBackClick,
        ) {
            PagingLazyVerticalGrid(
                items = pagingItems,
                columns = GridCells.Adaptive(103.dp),
                key = { it.imdbId },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(12.dp),
                placeholderItemContent = { placeholderContent() },
            ) { item -> recommendMediaGridItem(onMediaItemClick, mediaItemContent, this, item) }
        }
    }
}

/**
 * Wraps caller-drawn content in a full-width box that reports the tapped item to onMediaItemClick.
 */
@Composable
internal fun recommendMediaGridItem(
    onMediaItemClick: (RecommendMediaListItem) -> Unit,
    mediaItemContent: @Composable (RecommendMediaListItem) -> Unit,
    scope: LazyGridItemScope,
    item: RecommendMediaListItem,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMediaItemClick(item) },
    ) {
        mediaItemContent(item)
    }
}
