/*
 * Registers the album detail destination and draws it as a paged photo grid for one album. The
 * AlbumDetailNavKey carries the album payload, which keys and creates the view model and supplies
 * the title. Edit and item taps go to host callbacks, and back goes to the navigator.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGrid
import compose.EntryScope

/**
 * Registers the album detail page under AlbumDetailNavKey; editing and opening a file go through
 * the given callbacks.
 */
fun EntryScope.albumDetailStackEntries(
    navigator: Navigator,
    onEditClick: (AlbumDetailNavPayload) -> Unit,
    onFileItemClick: (Context, PhotoItemDto, AlbumDetailNavPayload, List<PhotoItemDto>) -> Unit,
) {
    // Each AlbumDetailNavKey on the back stack is rendered with that key's album.
    entry<AlbumDetailNavKey> { key ->
        albumDetailEntryContent(navigator, onEditClick, onFileItemClick, key)
    }
}

@Composable
private fun albumDetailEntryContent(
    navigator: Navigator,
    onEditClick: (AlbumDetailNavPayload) -> Unit,
    onFileItemClick: (Context, PhotoItemDto, AlbumDetailNavPayload, List<PhotoItemDto>) -> Unit,
    key: AlbumDetailNavKey,
) {
    val context = LocalContext.current
    // One view model per album, created with the album payload through the assisted factory.
    val viewModel = hiltViewModel<AlbumDetailVideoModel, AlbumDetailVideoModel.Factory>(
        key = "album_detail_${key.album.id}",
    ) { factory -> factory.create(key.album) }
    // The same lazy paging items feed both the grid and the snapshot passed on an item tap.
    val files = viewModel.filesPager.collectAsLazyPagingItems()
    // The tab bar is shown on this page, and the edit action passes the whole album payload, not
    // just its id.
    TabScaffold(
        showTabBar = true,
        title = key.album.name,
        onBackClick = navigator::goBack,
        actions = {
            IconButton(onClick = { onEditClick(key.album) }) {
                Icon(Icons.Filled.Edit, contentDescription = null)
            }
        },
    ) {
        // onRefresh is wired to requestForcedRefresh. With 12dp side padding and 5dp gaps, a 360dp
        // width leaves 336dp, and (336 + 5) / 85 gives 4 columns of at least 80dp. A tap passes
        // itemSnapshotList.items, which holds only the items loaded so far, not the whole album.
        PhotoPagingGrid(
            pagingData = files,
            columns = GridCells.Adaptive(80.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            onRefresh = viewModel::requestForcedRefresh,
            itemContent = { _, item ->
                PhotoItem(
                    imgUrl = item.thumb,
                    label = item.durationFormat,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickable { onFileItemClick(context, item, key.album, files.itemSnapshotList.items) },
                )
            },
        )
    }
}
