/*
 * Shows a paged, adaptive grid of music albums with a back-navigating scaffold and a loading
 * dialog, and opens an album's detail screen when its card is tapped. The screen gets its view
 * model from Hilt, collects the view model's pager into lazy paging items, and hands them to the
 * private grid content. The card and the detail screen share bounds under a key built from the
 * album id and the ALBUM_LIST origin, so both sides must use the same pair.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * start = false keeps this screen from being the root graph's start destination; it is reached
 * only by navigation.
 */
@Destination<RootGraph>(start = false)
@Composable
fun MusicAlbumsScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // hiltViewModel ties the view model to this destination's back stack entry, so it survives
    // recomposition.
    val viewModel: AlbumsScreenViewModel = hiltViewModel()
    // Exposes the navigation transition scope to descendants that read
    // LocalNavAnimatedVisibilityScope.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        ScaffoldDefault(
            title = stringResource(R.string.music_albums),
            onBackClick = {
                navigator.navigateUp()
            }
        ) {
            // Dismissing the dialog only sets the loading flag to false.
            LoadingDialogContainer(
                loading = viewModel.loading,
                onDismiss = {
                    viewModel.loading = false
                }
            ) {
                val items = viewModel.pager.collectAsLazyPagingItems()
                // The ALBUM_LIST origin passed here must match the `from` in the card's shared
                // element key for the transition to pair up.
                AlbumsScreenContent(items) { navigator.navigate(MusicAlbumDetailScreenDestination(MusicAlbumSharedElementFrom.ALBUM_LIST, it)) }
            }
        }
    }
}

@Composable
private fun AlbumsScreenContent(
    items: LazyPagingItems<MusicAlbum>,
    onAlbumClick: (MusicAlbum) -> Unit
) {
    val sharedTransitionScope = RouteBuilder.currentSharedTransitionScope()
    // With a 360dp-wide screen, 16dp padding leaves 328dp, and (328 + 12) / (150 + 12) gives 2
    // columns.
    PagingLazyVerticalGrid(
        items = items,
        columns = GridCells.Adaptive(150.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp)
    ) { album ->
        // Album cover shares its bounds with the detail screen during navigation
        with(sharedTransitionScope) {
            // Null cover and title fall back to empty strings, and null images fall back to an
            // empty list; songCount selects the plural form and fills its placeholder.
            MusicAlbum(
                poster = album.cover ?: "",
                name = album.title ?: "",
                desc = "${album.artistNames} · ${pluralStringResource(R.plurals.numberOfAudios, album.songCount, album.songCount)}",
                modifier = Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        rememberSharedContentState(
                            MusicAlbumSharedElementKey(
                                id = album.id,
                                from = MusicAlbumSharedElementFrom.ALBUM_LIST
                            )
                        ),
                        animatedVisibilityScope = RouteBuilder.currentAnimatedVisibilityScope()
                    )
                    .debouncedClickable {
                        // Only reports the tapped album; the caller does the navigation.
                        onAlbumClick(album)
                    },
                list = album.images ?: listOf()
            )
        }
    }
}
