/*
 * Shows a full-screen, paged grid of search results for one media type and opens the matching
 * detail screen when a result is tapped. The paged IMDBInfo items come from
 * SearchMoreMediaViewModel, which reads the same type and keyword from this destination's
 * navigation arguments. Each grid cell is keyed by its imdb_id. A tap hands the item to
 * openDetailScreen, which picks the movie or TV show destination from the item's own type field,
 * while the back button pops the navigation stack.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItem
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.VideoBindInfo
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toCoreImdbInfo

@Destination<RootGraph>
@Composable
fun SearchMoreMediaScreen(
    navigator: DestinationsNavigator,
    type: Int,
    keyword: String
) {
    val viewModel: SearchMoreMediaViewModel = hiltViewModel()
    val files = viewModel.files.collectAsLazyPagingItems()
    val context = LocalContext.current
    // A type of 1 selects the movies title; any other value, including 0, falls through to the TV
    // shows title.
    val titleRes = if (type == 1) R.string.movies else R.string.tv_shows

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top bar
        CommonTitleBar(
            title = stringResource(titleRes),
            onBackClick = { navigateBack(navigator) },
        )

        // Keys come from getImdbIdAt, which reads items with peek so that working out a key does
        // not count as an item access that prompts more pages to load.
        PagingLazyVerticalGrid(
            items = files,
            columns = GridCells.Adaptive(minSize = 120.dp),
            key = { index -> getImdbIdAt(files, index) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
        ) { file ->
            val imdbId = file.imdb_id ?: ""
            val poster = file.poster ?: ""
            // Duration text is shown only on the movie screen; on any other type it is blank even
            // when the item carries a duration.
            val durationFormat = if (type == 1) (file.durationFormat ?: "") else ""
            val rating = file.rating.toString()
            val mediaType = file.type

            // Cell width follows the screen's type argument, not the item's own type, so every
            // cell on one screen has the same width.
            val width = if (type == 1) 103.dp else 154.dp

            HomeMediaFileItem(
                imdbId,
                poster,
                durationFormat,
                "",
                false,
                "",
                rating,
                0,
                0,
                mediaType,
                "search",
                Modifier
                    .width(width)
                    .clickable {
                        openDetailScreen(navigator, file)
                    }
            )
        }
    }
}

/**
 * Routes on the item's type rather than the screen's type argument, so an item with type 1 opens
 * the movie screen even on the TV shows screen. A missing imdb_id or poster is passed as an empty
 * string, and both branches pass "search" as the poster type.
 */
private fun openDetailScreen(navigator: DestinationsNavigator, info: IMDBInfo) {
    VideoInfo(VideoBindInfo(imdb_id = info.imdb_id), info.toCoreImdbInfo())
    if (info.type == 1) {
        navigator.navigate(
            MovieDetailScreenDestination(
                imdbId = info.imdb_id ?: "",
                poster = info.poster ?: "",
                posterType = "search"
            )
        )
    } else {
        navigator.navigate(
            TvShowDetailScreenDestination(
                imdbId = info.imdb_id ?: "",
                poster = info.poster ?: "",
                posterType = "search"
            )
        )
    }
}

private fun navigateBack(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

/**
 * A placeholder that has not loaded yet returns null from peek; that case and a null imdb_id both
 * give an empty string key.
 */
private fun getImdbIdAt(
    files: LazyPagingItems<IMDBInfo>,
    index: Int
): String {
    val item = files.peek(index)
    return item?.imdb_id ?: ""
}
