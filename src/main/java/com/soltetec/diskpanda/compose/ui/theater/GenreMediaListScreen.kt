/*
 * Shows a paged grid of titles for one genre below a title bar with a back button. The screen gets
 * a Hilt view model and exposes the navigation animation scope through a composition local. The
 * content collects the view model's paging flow into lazy paging items and renders each item as a
 * MediaVideo cell. Tapping a cell opens the movie or TV show detail destination according to the
 * item's type. The genre reaches the list only through the view model, which reads it from the
 * saved navigation arguments.
 */
@file:JvmName("GenreMediaListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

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
import androidx.compose.ui.Alignment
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

@Composable
fun GenreMediaListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    genre: String,
    title: String
) {
    val model = hiltViewModel<GenreMediaListViewModel>()
    // Descendants that read LocalNavAnimatedVisibilityScope get this screen's navigation animation
    // scope instead of needing it passed through parameters.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        GenreMediaListContent(model,title = title, navigator = navigator)
    }
}

@Composable
private fun GenreMediaListContent(
    model: GenreMediaListViewModel,
    title: String,
    navigator: DestinationsNavigator,
) {
    // The view model caches the pager in its own scope, so loaded pages are reused when this
    // composable recomposes.
    val pagerItems = model.pager.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTitleBar(
            title = title,
            showAction = false,
            onBackClick = {
                navigateBackFromGenreList(navigator)
            }
        )
        // Adaptive fits as many columns of at least 103dp as the width allows. For example, a
        // 360dp width minus 24dp of padding leaves 336dp, and (336 + 8) / (103 + 8) gives 3
        // columns of about 106.7dp each. An empty lambda is passed for emptyContent.
        PagingLazyVerticalGrid(
            items = pagerItems,
            pagingItemContent = { item ->
                renderGridItem(navigator, this, item)
            },
            columns = GridCells.Adaptive(103.dp),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            emptyContent = {},
        )
    }
}

private fun navigateBackFromGenreList(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

@Composable
private fun renderGridItem(
    navigator: DestinationsNavigator,
    scope: LazyGridItemScope,
    it: IMDBInfo
) {
    with(scope) {
        // Null fields are passed as empty strings. The cell is not editable and has no progress
        // value.
        MediaVideo(
            imdbId = it.imdb_id ?: "",
            thumb = it.poster ?: "",
            edit = false,
            duration = it.durationFormat ?: "",
            progressPercent = "",
            quality = it.quality ?: "",
            imdbRating = it.rating.toString(),
            type = it.type,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole cell is clickable, because the modifier wraps the full-width
                    // MediaVideo.
                    navigateToMediaDetail(navigator, it)
                },
            posterType = "THEATER_LIST_ITEM"
        )
    }
}

private fun navigateToMediaDetail(
    navigator: DestinationsNavigator,
    it: IMDBInfo
) {
    val imdbId = it.imdb_id ?: ""
    val poster = it.poster ?: ""
    // Type 1 opens the movie detail screen. Any other value, including unexpected ones, opens the
    // TV show detail screen. Both routes pass the same posterType string as the grid cell.
    if (it.type == 1) {
        navigator.navigate(
            MovieDetailScreenDestination(
                imdbId = imdbId,
                poster = poster,
                posterType = "THEATER_LIST_ITEM"
            )
        )
    } else {
        navigator.navigate(
            TvShowDetailScreenDestination(
                imdbId = imdbId,
                poster = poster,
                posterType = "THEATER_LIST_ITEM"
            )
        )
    }
}
