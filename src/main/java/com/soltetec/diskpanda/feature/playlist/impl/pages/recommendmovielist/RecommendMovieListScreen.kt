/*
 * Shows a paged list of recommended home rows. The view model's pager is collected into lazy
 * paging items inside a loading-dialog container driven by the view model's loading flag, under a
 * tabbed scaffold titled "Recommend". The caller's homeRowContent draws each row, and itemKey
 * gives each row a key. The animated visibility scope reaches rows two ways: through
 * LocalNavAnimatedVisibilityScope and as a direct argument to homeRowContent.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeGenreDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto

@Composable
fun RecommendMovieListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: RecommendMovieListViewModel,
    onBackClick: () -> Unit,
    homeRowContent: @Composable (
        AnimatedVisibilityScope,
        TheaterHomeItemDto,
    ) -> Unit,
) =
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val pagingItems = viewModel.pager.collectAsLazyPagingItems()
        // Remembering the bound dismissLoading reference with the view model as key keeps the same
        // lambda across recompositions, so the container is not handed a new callback on every
        // pass.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = remember(viewModel) { viewModel::dismissLoading },
            modifier = Modifier.fillMaxSize()
        ) {
            TabScaffold(
                title = "Recommend",
                showTabBar = true,
                onBackClick = onBackClick,
            ) {
                // The function reference is remembered once, so PagingLazyColumn sees the same key
                // function on every recomposition.
                val itemKeyFunction = remember { ::itemKey }
                PagingLazyColumn(
                    items = pagingItems,
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    contentPadding = PaddingValues(16.dp),
                    itemKey = itemKeyFunction
                ) { item ->
                    homeRowContent(animatedVisibilityScope, item)
                    // Title rows get no separator. Every other row is followed by 16dp of space
                    // and a divider that undoes the column's 16dp horizontal content padding, so
                    // the line spans the full width.
                    if (item !is TheaterHomeTitleDto) {
                        Spacer(Modifier.height(16.dp))
                        LineLight(modifier = Modifier.fillMaxWidth().ignoreHorizontalParentPadding(16.dp))
                    }
                }
            }
        }
    }

/**
 * Builds a key from a type prefix plus that type's identifying field, so two types with the same
 * title still differ. For example, a recent item titled "Up" gives "recent_Up" and a media item
 * titled "Up" gives "media_Up". Genre rows use their type name, and any other subtype falls back
 * to the bare type name.
 */
private fun itemKey(item: TheaterHomeItemDto): Any {
    return when (item) {
        is TheaterHomeTitleDto -> "title_${item.serviceType}_${item.title}"
        is TheaterHomeRecentDto -> "recent_${item.title}"
        is TheaterHomeWatchAgainDto -> "watch_again_${item.title}"
        is TheaterHomeGenreDto -> "genre_${item.type.name}"
        is TheaterHomeFestivalDto -> "festival_${item.serviceType}"
        is TheaterHomeMediaDto -> "media_${item.title}"
        is TheaterHomeOfflineDto -> "offline_${item.title}"
        else -> item.type.name
    }
}
