/*
 * Shows one genre's media as a paged grid. The view model's pager is collected into lazy paging
 * items. Each loaded item is drawn by the caller-supplied itemContent, inside a scaffold that has
 * a title, a back action and a tab bar.
 */
@file:JvmName("GenreMediaListScreenKt")
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.lazyListKey

/**
 * 流派影集页面。
 */
@Composable
internal fun GenreMediaListScreen(
    title: String,
    viewModel: GenreMediaListViewModel,
    onBackClick: () -> Unit,
    itemContent: @Composable (GenreMediaItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting again on recomposition reuses the pages the view model cached instead of loading
    // them again.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    TabScaffold(
        showTabBar = true,
        title = title,
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
    ) {
        // Adaptive columns fit as many cells of at least 103dp as the width allows. For example,
        // on a 360dp width the 12dp padding on each side leaves 336dp, and (336 + 8) / (103 + 8)
        // gives 3 columns. An item with no lazyListKey uses its hash code as its key.
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Adaptive(103.dp),
            // modifier derived from the scaffold content scope
            modifier = Modifier.weight(1f),
            key = { it.lazyListKey() ?: it.hashCode() },
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            emptyContent = { },
        ) { item ->
            itemContent(item)
        }
    }
}
