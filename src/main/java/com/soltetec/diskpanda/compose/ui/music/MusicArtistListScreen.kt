/*
 * Shows a paged grid of music artists under a title bar whose first action goes back, and opens an
 * artist's detail screen with a shared-bounds transition when an item is tapped. The screen gets
 * its paging stream from a Hilt view model, publishes the navigation animation scope through a
 * composition local, then hands the pager and navigator down through the scaffold, the grid and
 * each item. Each item's shared-bounds key pairs the artist id with the ARTIST_LIST origin, and
 * that same origin is passed as the detail destination's from argument.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.ArtistsItem

@Destination<RootGraph>
@Composable
fun MusicArtistListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    type: String,
    title: String,
) {
    // The type argument is not read in this function; the view model gets it from the saved
    // navigation arguments instead.
    val viewModel: MusicArtistListViewModel = hiltViewModel()
    // Turns the view model's flow into LazyPagingItems, which loads further pages as the grid
    // reads items near the end.
    val pager = viewModel.pager.collectAsLazyPagingItems()
    // Composables inside this block can read the screen's AnimatedVisibilityScope through
    // LocalNavAnimatedVisibilityScope without it being passed down as a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        screenContent(title, navigator, pager)
    }
}

@Composable
private fun screenContent(
    title: String, navigator: DestinationsNavigator, pager: LazyPagingItems<MusicArtist>
) {
    // The first action pops the back stack, returning to whichever screen opened this list.
    TabScaffold(
        true,
        title,
        onFirstAction = { navigateBack(navigator) },
    ) {
        gridContent(pager, navigator)
    }
}

@Composable
private fun ColumnScope.gridContent(
    pager: LazyPagingItems<MusicArtist>,
    navigator: DestinationsNavigator
) {
    // Adaptive columns fit as many 100dp cells as the width allows: on a 360dp screen, 16dp
    // padding each side leaves 328dp, and (328 + 12) / (100 + 12) gives 3 columns.
    PagingLazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 100.dp),
        items = pager,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        gridItemContent(navigator, it)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun LazyGridItemScope.gridItemContent(
    navigator: DestinationsNavigator,
    musicArtist: MusicArtist
) {
    // The shared-transition scope comes from RouteBuilder, which lets the item modifier call
    // sharedBounds and rememberSharedContentState.
    with(RouteBuilder.sharedTransitionScope) {
        // A null cover or name is shown as an empty string rather than failing.
        ArtistsItem(
            avatar = musicArtist.cover ?: "",
            name = musicArtist.name ?: "",
            modifier = Modifier
                .sharedBounds(
                    rememberSharedContentState(
                        key = MusicArtistSharedElementKey(
                            musicArtist.id,
                            MusicArtistSharedElementFrom.ARTIST_LIST
                        )
                    ),
                    animatedVisibilityScope = RouteBuilder.animatedVisibilityScope()
                )
                .fillMaxWidth()
                .debouncedClickable { navigateToArtistDetail(navigator, musicArtist) }
        )
    }
}

/**
 * Sends the whole artist object to the detail destination, along with the ARTIST_LIST origin that
 * matches the shared-bounds key.
 */
private fun navigateToArtistDetail(navigator: DestinationsNavigator, artist: MusicArtist) {
    navigator.navigate(
        MusicArtistDetailScreenDestination(
            artist, from = MusicArtistSharedElementFrom.ARTIST_LIST
        )
    )
}

private fun navigateBack(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}
