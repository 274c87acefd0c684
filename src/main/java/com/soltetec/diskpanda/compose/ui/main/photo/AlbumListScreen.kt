/*
 * Shows the user's albums as a paged grid under a title bar and turns taps into navigation.
 * AlbumListScreen gets its view model from Hilt and collects the view model's paging flow into
 * LazyPagingItems. It passes those items and three navigation lambdas to AlbumListScreenContent,
 * which only draws and calls back. Tapping an album opens its detail screen with that Album, the
 * title-bar action opens album creation, and back pops the stack.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LineLight

@Composable
fun AlbumListScreen(
    navigator: DestinationsNavigator,
) {
    val viewModel = hiltViewModel<AlbumListViewModel>()
    // Collecting here ties loading to composition, and each new PagingData the view model emits
    // replaces the whole displayed list.
    val itemPagingList = viewModel.albumList.collectAsLazyPagingItems()
    // Navigation stays in these lambdas so the content composable depends only on callbacks, not
    // on the navigator.
    AlbumListScreenContent(
        items = itemPagingList,
        onAlbumClick = { photo ->
            navigator.navigate(AlbumDetailScreenDestination(photo))
        },
        onAddClick = {
            navigator.navigate(CreateAlbumScreenDestination())
        }, onBackClick = {
            navigator.popBackStack()
        })
}


@Composable
private fun AlbumListScreenContent(
    items: LazyPagingItems<Album>,
    onAlbumClick: (Album) -> Unit,
    onAddClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action icon comes from the app's own R, while the title string comes from the shared
        // resources R imported above.
        CommonTitleBar(
            stringResource(R.string.my_albums),
            showAction = true,
            actionIcon = com.soltetec.diskpanda.R.mipmap.ic_add_file,
            onActionClick = onAddClick,
            onBackClick = onBackClick
        )
        LineLight()
        PagingLazyVerticalGrid(
            items = items,
            columns = GridCells.Adaptive(minSize = 150.dp),
            key = { index -> items.peek(index)!!.fid },
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            pagingItemContent = { album ->
                AlbumItem(
                    imgUrl = album.thumb,
                    albumName = album.name,
                    photoCount = album.imageCount,
                    videoCount = album.videoCount,
                    onClick = {
                        onAlbumClick(album)
                    }
                )
            })
    }
}
