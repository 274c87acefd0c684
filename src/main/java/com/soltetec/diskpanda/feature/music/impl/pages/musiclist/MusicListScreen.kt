/*
 * Builds the music list page: a scaffold with a create button, a loading dialog driven by the view
 * model's mutable loading flag, and a paged adaptive grid. The grid begins with a favourites entry
 * that shows the count collected from the view model. One album tile follows for each paged list
 * item. All navigation goes out through the callbacks rather than being handled here.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.MusicFavoriteEntryItem
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * When no model is passed in, it comes from hiltViewModel for the nearest view model store owner.
 */
@Composable
fun MusicListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onMusicListClick: (MusicListListItem) -> Unit,
    onFavoriteClick: () -> Unit,
    onCreateClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: MusicListScreenViewModel = hiltViewModel<MusicListScreenViewModel>()
) {

    // The count is collected as Compose state, so the favourites header recomposes whenever the
    // count changes.
    val favoriteMusicCount by model.favoriteCount.collectAsState()

    ScaffoldDefault(
        title = stringResource(R.string.musiclist),
        onBackClick = onBackClick,
        modifier = modifier,
        actions = {
            IconButton(onClick = onCreateClick) {
                ImmutableImage(R.mipmap.ic_add_file, Modifier.size(20.dp))
            }
        },
        content = {
            LoadingDialogContainer(
                loading = model.loading,
                onDismissRequest = { model.loading = false },
                content = {
                    with(model.pager.collectAsLazyPagingItems()) {
                        // Here the receiver is the LazyPagingItems collected from the pager, and
                        // it is passed to the content as its paging source.
                        MusicListScreenContent(favoriteMusicCount, this, onMusicListClick, onFavoriteClick)
                    }
                }
            )
        }
    )
}

/**
 * It receives the count and paging items already collected, so the grid does not depend on the
 * view model.
 */
@Composable
private fun MusicListScreenContent(
    favoriteMusicCount: Int,
    pagingItems: LazyPagingItems<MusicListListItem>,
    onMusicListClick: (MusicListListItem) -> Unit,
    onFavoriteClick: () -> Unit
) {
    // Adaptive(150.dp) fits as many columns as allow at least 150 dp each. For example, a 360 dp
    // screen minus 32 dp of padding leaves 328 dp, which gives two columns. Each item's id serves
    // as its key, so tiles keep their identity as pages load.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(150.dp),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        key = { it.id },
        header = {
            item {
                // The favourites entry leads the grid, as in the add-to-list sheet.
                MusicFavoriteEntryItem(
                    count = favoriteMusicCount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .debouncedClickable(onClick = onFavoriteClick),
                )
            }
        },
        pagingItemContent = { dto ->
            MusicAlbum(
                poster = if (dto.customCover == 1) {
                    // The cover is used as the poster only when customCover equals 1, and a null
                    // cover falls back to an empty string. Otherwise the tile gets the images
                    // list. The description picks its plural form from musicCount and inserts that
                    // same number.
                    dto.cover ?: ""
                } else "",
                name = dto.name ?: "",
                desc = pluralStringResource(R.plurals.numberOfAudios, dto.musicCount, dto.musicCount),
                useCover = dto.customCover == 1,
                images = dto.images ?: emptyList(),
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable { onMusicListClick(dto) }
            )
        }
    )
}
