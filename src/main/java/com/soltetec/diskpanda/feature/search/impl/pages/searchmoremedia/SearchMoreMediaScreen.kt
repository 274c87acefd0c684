/*
 * Shows a full-screen, paged grid of movie or TV show search results. The caller supplies the
 * paged items, a back handler, a click handler and an optional cell renderer. Each cell's click is
 * passed back to mediaClick with that cell's item.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem

@Composable
fun SearchMoreMediaScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    type: Int,
    files: LazyPagingItems<SearchMediaItem>,
    backClick: () -> Unit,
    mediaClick: (SearchMediaItem) -> Unit,
    itemContent: (@Composable (SearchMediaItem, onClick: () -> Unit) -> Unit)? = null
) {
    // Only type 1 gives the movies title; every other value, such as 0 or 2, falls back to the TV
    // shows title.
    val title = if (type == 1) stringResource(R.string.movies) else stringResource(R.string.tv_shows)
    TabScaffold(
        title = title,
        showTabBar = true,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = backClick
    ) {
        PagingLazyVerticalGrid(
            items = files,
            columns = GridCells.Adaptive(120.dp),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            key = { it.imdbId }
        ) { item ->
            itemContent?.invoke(item) { onMediaItemClick(mediaClick, item) }
        }
    }
}

internal fun onMediaItemClick(mediaClick: (SearchMediaItem) -> Unit, item: SearchMediaItem) = mediaClick(item)
