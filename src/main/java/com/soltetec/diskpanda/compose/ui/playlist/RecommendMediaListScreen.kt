/*
 * Shows a paged grid of recommended media under a title bar with a back action, and opens a movie
 * or TV-show detail screen when a tile is tapped. The public composable gets a Hilt view model and
 * hands the navigation animation scope to descendants through a composition local. The content
 * collects the view model's pager as lazy paging items and draws one poster tile per item. Each
 * tile sends its tap to navigateToDetail, which picks the destination from the item's type.
 */
@file:JvmName("RecommendMediaListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * The title parameter is shown in the title bar. The type parameter is not read here, because the
 * view model reads its own type from the saved navigation arguments.
 */
@Composable
fun RecommendMediaListScreen(
    title: String,
    type: String,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Hilt scopes the view model to the current navigation entry, so its cached pager survives
    // recomposition.
    val viewModel = hiltViewModel<RecommendMediaListViewModel>()

    // Descendants such as the poster tiles can read the animation scope through
    // LocalNavAnimatedVisibilityScope instead of taking it as a parameter.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        screenContent(viewModel, title, navigator)
    }
}

@Composable
private fun screenContent(
    viewModel: RecommendMediaListViewModel,
    title: String,
    navigator: DestinationsNavigator
) {
    // A refresh emission in the view model replaces the pager, and these lazy items then reload
    // from the new one.
    val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
    ) {
        CommonTitleBar(
            title = title,
            hideDivider = true,
            onBackClick = {
                navigator.popBackStack()
            }
        )
        // Adaptive fits as many columns of at least 103dp as the width allows. For example, a
        // 360dp width less 24dp of padding leaves 336dp, and (336+8)/(103+8) rounds down to 3
        // columns. An empty emptyContent lambda means that slot draws nothing.
        PagingLazyVerticalGrid(
            items = lazyPagingItems,
            columns = GridCells.Adaptive(103.dp),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            emptyContent = {},
        ) {
            itemContent(navigator, this, it)
        }
    }
}

@Composable
private fun itemContent(
    navigator: DestinationsNavigator,
    lazyGridItemScope: LazyGridItemScope,
    it: IMDBInfo
) = with(lazyGridItemScope) {
    // Null IMDB fields become empty strings so the tile always gets non-null text. The poster type
    // passed here matches the one sent to the detail screens.
    MediaVideo(
        imdbId = it.imdb_id ?: "",
        thumb = it.poster ?: "",
        duration = it.durationFormat ?: "",
        quality = it.quality ?: "",
        edit = false,
        progressPercent = "",
        imdbRating = it.rating.toString(),
        type = it.type,
        posterType = "THEATER_LIST_ITEM",
        modifier = Modifier.fillMaxWidth().clickable {
            navigateToDetail(navigator, it)
        }
    )
}

private fun navigateToDetail(navigator: DestinationsNavigator, videoItem: IMDBInfo) {
    // Type 1 opens the movie detail screen, and every other value, including unknown ones, opens
    // the TV-show detail screen.
    when(videoItem.type) {
        1 -> {
            navigator.navigate(
                MovieDetailScreenDestination(
                    imdbId = videoItem.imdb_id ?: "", poster = videoItem.poster ?: "" , posterType = "THEATER_LIST_ITEM"
                )
            )
        }
        else -> {
            navigator.navigate(
                TvShowDetailScreenDestination(
                    imdbId = videoItem.imdb_id ?: "", poster = videoItem.poster ?: "" , posterType = "THEATER_LIST_ITEM"
                )
            )
        }
    }

}
