/*
 * Shows movie genres as a paged grid of banner images under a title bar; tapping one opens
 * GenreMediaListScreen for that genre name. The Destination annotation registers the screen in the
 * root navigation graph. It follows the same provider, pager and PagingLazyVerticalGrid flow as
 * the festival list, with narrower minimum cells and a 2.25 aspect ratio.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope

/**
 * Placeholder block whose 2.25 ratio equals the 180f / 80f used by the grid cells.
 */
@Composable
private fun shimmerPlaceholderContent() {
    Spacer(
        modifier = Modifier.fillMaxWidth()
            .fillMaxSize()
            .aspectRatio(2.25f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}

/**
 * Wraps RemoteImage for a genre image. The grid below calls the theater package's MovieGenre by
 * its full name, which takes imgUrl instead of img.
 */
@Composable
private fun MovieGenre(img: String, modifier: Modifier = Modifier) {
    RemoteImage(img, modifier)
}

@Destination<RootGraph>
@Composable
fun MovieGenreListScreen(
    title: String,
    type: String,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val model = hiltViewModel<MovieGenreListViewModel>()

    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        // Collected inside the provider, which wraps everything composed below it, including the
        // paged grid.
        val lazyPagingItems = model.pager.collectAsLazyPagingItems()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CommonTitleBar(
                title = title,
                hideDivider = true,
                onBackClick = { navigator.popBackStack() },
            )
            // Adaptive(135.dp) with 12dp padding and 8dp gaps: a 360dp-wide screen gives (360 − 24
            // + 8) / (135 + 8) ≈ 2.4, so 2 columns of 164dp. Each cell is about 73dp tall at 180f
            // / 80f = 2.25. An empty result shows nothing.
            PagingLazyVerticalGrid(
                items = lazyPagingItems,
                columns = GridCells.Adaptive(135.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(12.dp),
                emptyContent = {},
            ) { item ->
                com.soltetec.diskpanda.compose.ui.theater.MovieGenre(
                    imgUrl = item.img,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 180f / 80f)
                        .clickable {
                            // The genre name is used both as the genre argument and as the
                            // destination's title.
                            navigator.navigate(
                                GenreMediaListScreenDestination(
                                    genre = item.name,
                                    title = item.name
                                )
                            )
                        },
                )
            }
        }
    }
}
