/*
 * Builds the album list destination: a navigation entry gets its ViewModel from Hilt, collects the
 * ViewModel's paged albums, and renders them as an adaptive grid of album tiles inside a tab
 * scaffold. Data flows down from the ViewModel's paging flow into LazyPagingItems and then into
 * the grid. Clicks, back, create and pull-to-refresh flow back up through lambdas. A clicked
 * AlbumListDto is converted into an AlbumDetailNavPayload before the caller's navigation callback
 * receives it, so callers outside this file never see the DTO.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumListNavKey
import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItem
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGrid
import com.android.resources.R

/**
 * Obtains the ViewModel through Hilt and wires back navigation to the navigator, so the
 * composables below it stay free of navigation types.
 */
@Composable
private fun AlbumListNavRoute(
    navigator: Navigator,
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit
) {
    val model: AlbumListViewModel = hiltViewModel()
    AlbumListRoute(
        viewModel = model,
        onBackClick = navigator::goBack,
        onAlbumClick = { item -> onAlbumClick(item.toAlbumDetailNavPayload()) },
        onCreateAlbumClick = onCreateAlbumClick
    )
}

/**
 * Stateful layer that turns the ViewModel's paging flow into LazyPagingItems, which survives
 * recomposition, and hands requestForcedRefresh on as the grid's refresh action.
 */
@Composable
internal fun AlbumListRoute(
    viewModel: AlbumListViewModel,
    onBackClick: () -> Unit,
    onAlbumClick: (AlbumListDto) -> Unit,
    onCreateAlbumClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val albumList = viewModel.albumList.collectAsLazyPagingItems()

    AlbumListScreenContent(
        pagingItems = albumList,
        onAlbumClick = onAlbumClick,
        onCreateAlbumClick = onCreateAlbumClick,
        onBackClick = onBackClick,
        onRefresh = viewModel::requestForcedRefresh,
        modifier = modifier
    )
}

/**
 * Stateless renderer: it holds no state of its own and reports every user action through its
 * lambdas, so it can be driven by any LazyPagingItems.
 */
@Composable
private fun AlbumListScreenContent(
    pagingItems: LazyPagingItems<AlbumListDto>,
    onAlbumClick: (AlbumListDto) -> Unit,
    onCreateAlbumClick: () -> Unit,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.my_albums),
        modifier = modifier,
        onBackClick = onBackClick,
        actions = {
            IconButton(onClick = onCreateAlbumClick) { }
        },
        content = {
            PhotoPagingGrid(
                pagingData = pagingItems,
                columns = GridCells.Adaptive(150.dp),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                // 占位项（尚未加载）按下标生成 key
                key = { index -> pagingItems.peek(index)?.fid ?: "album_slot_$index" },
                onRefresh = onRefresh,
                itemContent = { _, item ->
                    AlbumItem(
                        imgUrl = item.thumb,
                        albumName = item.name,
                        photoCount = item.imageCount,
                        videoCount = item.videoCount,
                        onClick = { onAlbumClick(item) }
                    )
                }
            )
        }
    )
}

/**
 * Registers the album list screen for AlbumListNavKey; the caller decides how creating an album
 * and opening an album navigate.
 */
fun EntryProviderScope<NavKey>.albumListStackEntries(
    navigator: Navigator,
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit
) {
    entry<AlbumListNavKey> {
        AlbumListNavRoute(
            navigator = navigator,
            onCreateAlbumClick = onCreateAlbumClick,
            onAlbumClick = onAlbumClick
        )
    }
}

/**
 * The list's single thumb URL fills all three thumbnail sizes of the payload, and uploadingDesc is
 * always null.
 */
private fun AlbumListDto.toAlbumDetailNavPayload(): AlbumDetailNavPayload =
    AlbumDetailNavPayload(
        id = id,
        uid = uid,
        name = name,
        fid = fid,
        imageCount = imageCount,
        videoCount = videoCount,
        thumbBig = thumb,
        thumb = thumb,
        thumbSmall = thumb,
        remark = remark,
        uploadingDesc = null
    )
