/*
 * Lists media festivals as a paged grid of images under a title bar; tapping one opens that
 * festival's detail screen. The Hilt view model's pager is collected into LazyPagingItems inside a
 * CompositionLocalProvider. The provider exposes the caller's AnimatedVisibilityScope through
 * LocalNavAnimatedVisibilityScope to everything composed below it. PagingLazyVerticalGrid then
 * renders the loaded items.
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
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.model.MediaFestival as MediaFestivalItem

/**
 * Shimmering block with the same 1.81 aspect ratio and medium shape as a festival cell, so a
 * placeholder takes the size of a loaded image.
 */
@Composable
private fun shimmerPlaceholderContent() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize()
            .aspectRatio(ratio = 1.81f)
            .clip(shape = MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}

@Composable
fun MediaFestivalListScreen(
    title: String,
    type: String,
    collectionType: MediaCollectionType,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val viewModel: MediaFestivalListViewModel = hiltViewModel()
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()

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

            // Adaptive(minSize = 160.dp) with 12dp padding and 8dp gaps: on a 360dp-wide screen,
            // (360 − 24 + 8) / (160 + 8) ≈ 2.05 gives 2 columns of 164dp, each about 91dp tall at
            // ratio 1.81. An empty result shows nothing, because emptyContent is empty. The fully
            // qualified name selects the theater package's MediaFestival composable, not the model
            // class imported here as MediaFestivalItem.
            PagingLazyVerticalGrid(
                items = lazyPagingItems,
                columns = GridCells.Adaptive(minSize = 160.dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                emptyContent = {},
            ) { item ->
                com.soltetec.diskpanda.compose.ui.theater.MediaFestival(
                    item.img,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.81f)
                        .clickable {
                            // A tap passes the screen's collectionType and the whole tapped item
                            // as arguments to the festival detail destination.
                            navigator.navigate(
                                FestivalDetailScreenDestination(collectionType, item)
                            )
                        }
                )
            }
        }
    }
}
