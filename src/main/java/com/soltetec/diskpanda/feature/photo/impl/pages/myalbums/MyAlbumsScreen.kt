/*
 * Shows the user's albums as a paged adaptive grid and registers it as a navigation entry. The
 * entry gets the Hilt view model, collects its paging flow into LazyPagingItems and passes them,
 * with the current animated content scope, to MyAlbumsScreen. MyAlbumsScreen hands the items to
 * PhotoPagingGrid with placeholder, empty and item slots. Before it leaves the screen, an album
 * tap is turned into an AlbumDetailNavPayload. Pull-to-refresh goes to the view model's forced
 * revalidation.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums

import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoMyAlbumsTabNavKey
import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItem
import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItemHolder
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGrid

/**
 * Empty state: the whole area is clickable and starts album creation. It centres a fixed-size
 * illustration between two 16 dp spacers.
 */
@Composable
private fun EmptyAlbumContent(
    onCreateAlbumClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onCreateAlbumClick),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ImmutableImage(
                resId = R.mipmap.ic_empty_album,
                modifier = Modifier.size(width = 120.dp, height = 128.dp),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun MyAlbumsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    albums: LazyPagingItems<AlbumListDto>,
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumListDto) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sharedTransitionScope = FilePageUtils.requireSharedTransitionScope()
    // Adaptive columns fit as many cells of at least 120 dp as the width allows, counting the 5 dp
    // spacing. For example, 360 dp minus 24 dp of padding is 336, and (336 + 5) / (120 + 5) is
    // about 2.7, so 2 columns. A loaded item is keyed by its fid, and an unloaded slot falls back
    // to an index key, such as "album_slot_3", so placeholders still get distinct keys.
    PhotoPagingGrid(
        pagingData = albums,
        columns = GridCells.Adaptive(120.dp),
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        key = { index ->
            albums[index]?.fid ?: "album_slot_$index"
        },
        placeholderContent = { AlbumItemHolder() },
        emptyContent = { EmptyAlbumContent(onCreateAlbumClick = onCreateAlbumClick) },
        onRefresh = onRefresh,
        itemContent = { _, album ->
            AlbumItem(
                album.thumb,
                album.name,
                album.imageCount,
                album.videoCount,
                { onAlbumClick(album) },
                modifier = Modifier.width(120.dp),
                null,
            )
        },
    )
}

/**
 * Adds the entry for PhotoMyAlbumsTabNavKey. The host supplies both navigation callbacks, and
 * album clicks reach it as a detail payload, not a DTO.
 */
fun EntryProviderScope<NavKey>.myAlbumsTabEntry(
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit,
) {
    entry<PhotoMyAlbumsTabNavKey> {
        val viewModel = hiltViewModel<MyAlbumsViewModel>()
        // Collects the view model's flow, which is already cached in viewModelScope, so
        // recomposition reuses the loaded pages.
        val albums = viewModel.files.collectAsLazyPagingItems()
        val scope = LocalNavAnimatedContentScope.current

        MyAlbumsScreen(
            animatedVisibilityScope = scope,
            albums = albums,
            onCreateAlbumClick = onCreateAlbumClick,
            onAlbumClick = { onAlbumClick(it.toAlbumDetailNavPayload()) },
            onRefresh = viewModel::requestForcedRefresh,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The arguments are positional, so their order must match the AlbumDetailNavPayload constructor.
 * The same thumb fills three consecutive slots, and the last argument is null.
 */
private fun AlbumListDto.toAlbumDetailNavPayload(): AlbumDetailNavPayload =
    AlbumDetailNavPayload(
        id,
        uid,
        name,
        fid,
        imageCount,
        videoCount,
        thumb,
        thumb,
        thumb,
        remark,
        null,
    )
