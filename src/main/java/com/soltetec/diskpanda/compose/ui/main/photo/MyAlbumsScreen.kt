/*
 * Shows the user's albums as a paged grid whose tiles open an album's detail screen with a
 * shared-bounds animation, and whose empty state opens album creation. MyAlbumsScreen takes the
 * view model's paged album flow, turns it into LazyPagingItems and passes it down with two
 * navigation callbacks. MyAlbumsScreenContent renders the grid, and EmptyAlbumContent renders the
 * no-albums state.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.AlbumThumbnailSharedElementKey

@Composable
fun MyAlbumsScreen(
    navigator: DestinationsNavigator,
    parentDestinationsNavigator: ParentDestinationsNavigator,
) {
    // The view model comes from Hilt, scoped to the current ViewModelStoreOwner, so the paging
    // flow outlives recomposition.
    val viewModel = hiltViewModel<MyAlbumsViewModel>()
    // Both callbacks navigate through parentDestinationsNavigator.navigator, so create and detail
    // screens open on the parent navigation graph.
    MyAlbumsScreenContent(
        items = viewModel.files.collectAsLazyPagingItems(),
        onClick = { parentDestinationsNavigator.navigator.navigate(CreateAlbumScreenDestination()) },
        onAlbumSelected = { album: Album ->
            parentDestinationsNavigator.navigator.navigate(AlbumDetailScreenDestination(album))
        }
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun MyAlbumsScreenContent(
    items: LazyPagingItems<Album>,
    onClick: () -> Unit,
    onAlbumSelected: (Album) -> Unit
) {
    // This and LocalNavAnimatedVisibilityScope are later unwrapped with !!, so composing any album
    // tile throws unless an ancestor provides both locals.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    // On a 360dp screen, the 12dp side padding leaves 336dp. Adaptive(120dp) with 5dp spacing
    // gives (336+5)/(120+5) = 2 columns of about 165dp each, and each tile fixes itself at 120dp
    // inside its cell. The key uses peek, so it triggers no page load, but the !! requires the
    // item at that index to be loaded already.
    PagingLazyVerticalGrid(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        items = items,
        columns = GridCells.Adaptive(120.dp),
        key = { items.peek(it)!!.fid },
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        emptyContent = {
            EmptyAlbumContent(
                onClick = onClick,
            )
        },
        loadingContent = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // This spinner is passed as loadingContent, and PagingLazyVerticalGrid decides
                // when it is shown.
                CircularProgressIndicator()
            }
        },
        userScrollEnabled = true,
        pagingItemContent = { album: Album ->
            AlbumItem(
                modifier = with(sharedTransitionScope!!) {
                    // sharedBounds pairs this tile with any element that uses an equal
                    // AlbumThumbnailSharedElementKey(album.id) during navigation. The grid item
                    // key uses fid, but this pairing uses id.
                    Modifier
                        .sharedBounds(
                            rememberSharedContentState(key = AlbumThumbnailSharedElementKey(album.id)),
                            animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                        )
                        .width(120.dp)
                },
                imgUrl = album.thumb,
                albumName = album.name,
                photoCount = album.imageCount,
                videoCount = album.videoCount,
                label = album.uploadingDesc,
                onClick = { onAlbumSelected(album) }
            )
        }
    )
}

/**
 * The whole empty-state column is clickable, so tapping anywhere on it calls onClick. From
 * MyAlbumsScreen, that opens the create-album screen.
 */
@Composable
private fun EmptyAlbumContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        // The Box centres the fixed 120×128dp image horizontally, while the column itself is
        // start-aligned.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_empty_album,
                modifier = Modifier
                    .size(width = 120.dp, height = 128.dp),
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
