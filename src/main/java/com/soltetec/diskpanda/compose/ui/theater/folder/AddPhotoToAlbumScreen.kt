/*
 * Shows a paged grid of the user's albums so one can be picked as the target for adding a photo.
 * The view model from Hilt supplies a paging flow of albums, a loading flag and addToAlbum. The
 * grid is wrapped in a loading overlay driven by that flag. Tapping an album calls addToAlbum with
 * the album's fid and pops back only when that call's completion lambda runs. The title bar's
 * action and a tap on the empty state both open the create-album screen.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.main.photo.AlbumItem

@Composable
fun AddPhotoToAlbumScreen(
    fid: String,
    navigator: DestinationsNavigator,
) {
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, so its loading
    // flag and paging flow persist across recompositions.
    val model: AddPhotoToAlbumViewModel = hiltViewModel()
    // collectAsLazyPagingItems turns the flow into items that request further pages as the grid
    // reads near the end of what is loaded.
    val files = model.files.collectAsLazyPagingItems()
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        renderContent(model, navigator, files)
    }
}

@Composable
private fun renderContent(
    model: AddPhotoToAlbumViewModel,
    navigator: DestinationsNavigator,
    files: LazyPagingItems<Album>
) {
    // The overlay appears while model.loading is true, and its dismiss callback only sets that
    // flag back to false.
    LoadingDialogContainer(model.loading, {
        dismissLoading(model)
    }) {
        renderLoadingContent(navigator, files, model, this)
    }
}

/**
 * Writing the flag here is what hides the overlay, since LoadingDialogContainer reads
 * model.loading on each recomposition.
 */
private fun dismissLoading(
    model: AddPhotoToAlbumViewModel
) {
    model.loading = false
}

@Composable
private fun renderLoadingContent(
    navigator: DestinationsNavigator,
    files: LazyPagingItems<Album>,
    model: AddPhotoToAlbumViewModel,
    it: BoxScope
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is an empty string, so the bar shows only the back button and the add icon.
        CommonTitleBar(
            "",
            showAction = true,
            actionIcon = R.mipmap.ic_add_file,
            onBackClick = {
                navigateBack(navigator)
            },
            onActionClick = {
                // navigate to create album screen
                navigateToCreateAlbum(navigator)
            }
        )
        // Adaptive(120.dp) fits as many columns of at least 120dp as the width allows. For
        // example, a 360dp screen minus 24dp of padding leaves 336dp, and with 5dp gaps that gives
        // (336+5)/(120+5) ≈ 2.7, so 2 columns.
        PagingLazyVerticalGrid(
            items = files,
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            key = {
                albumKey(files, it)
            },
            emptyContent = {
                renderEmptyAlbum(navigator)
            },
            loadingContent = {
                CircularProgressIndicator()
            },
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) { item ->
            renderAlbumItem(model, navigator, this, item)
        }
    }
}

@Composable
private fun renderEmptyAlbum(navigator: DestinationsNavigator) {
    // The whole empty placeholder is clickable, so a tap anywhere on it opens album creation, the
    // same as the title bar action.
    EmptyAlbumContent(
        onClick = {
            navigateToCreateAlbumFromEmpty(navigator)
        }
    )
}

private fun navigateToCreateAlbumFromEmpty(navigator: DestinationsNavigator) {
    navigator.navigate(CreateAlbumScreenDestination())
}

@Composable
private fun renderAlbumItem(
    model: AddPhotoToAlbumViewModel,
    navigator: DestinationsNavigator,
    scope: LazyGridItemScope,
    album: Album
) {
    with(scope) {
        // Each cell is fixed at 120dp, the grid's minimum column width. The label shows the
        // album's uploadingDesc under its counts.
        AlbumItem(
            imgUrl = album.thumb,
            albumName = album.name,
            photoCount = album.imageCount,
            videoCount = album.videoCount,
            onClick = {
                onAlbumSelected(
                    model,
                    album,
                    navigator
                )
            },
            modifier = Modifier
                .width(120.dp),
            label = album.uploadingDesc
        )
    }
}

/**
 * The back stack is popped inside addToAlbum's completion lambda rather than right after the call,
 * so the screen stays open until the view model invokes that lambda.
 */
private fun onAlbumSelected(
    model: AddPhotoToAlbumViewModel,
    album: Album,
    navigator: DestinationsNavigator
) {
    model.addToAlbum(album.fid) {
        popBackAfterAdd(navigator)
    }
}

private fun popBackAfterAdd(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

/**
 * The grid is keyed by album fid, so cells keep their identity as pages load. peek reads the
 * loaded item without triggering a page fetch, and the !! requires a loaded album at every keyed
 * index.
 */
private fun albumKey(
    files: LazyPagingItems<Album>,
    index: Int
) = files.peek(index)!!.fid

private fun navigateToCreateAlbum(navigator: DestinationsNavigator) {
    navigator.navigate(CreateAlbumScreenDestination())
}

private fun navigateBack(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

/**
 * Centres the empty-album image between two 16dp spacers inside a full-width clickable column.
 */
@Composable
private fun EmptyAlbumContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_empty_album,
                modifier = Modifier.size(120.dp, 128.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
