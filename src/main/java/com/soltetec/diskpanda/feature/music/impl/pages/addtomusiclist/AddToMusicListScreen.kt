/*
 * Builds the "add to music list" screen, a grid where the user picks the favorites collection or
 * one of their playlists, with a button for creating a new playlist. The view-model overload reads
 * the favorite count and the paged playlist flow, then passes them with callbacks to the stateless
 * overload that draws the screen. Creating a new playlist goes through the overlay navigator.
 * Choosing a playlist hands its id and the dismiss callback to the view model.
 * MusicFavoriteEntryItem draws the favorites tile, and a preview feeds the stateless overload a
 * fixed two-item list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListItem
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun AddToMusicListScreen(
    viewModel: AddToMusicListViewModel,
    onDismissRequest: () -> Unit,
    overlayNavigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // The count is read through collectAsState with no initial value, which requires favoriteCount
    // to be a StateFlow. A new count recomposes the screen, so the favorites tile's label follows
    // it.
    val favoriteCount by viewModel.favoriteCount.collectAsState()

    // Keeps the view model out of the drawing code, so the stateless overload can be previewed
    // with plain data. A playlist click gets the dismiss callback together with the id, so the
    // view model decides when the sheet closes after the add. Favorite clicks do not receive a
    // dismiss callback here.
    AddToMusicListScreen(
        pagingItems = viewModel.pager.collectAsLazyPagingItems(),
        favoriteCount = favoriteCount,
        onDismissRequest = onDismissRequest,
        onNewPlaylistClick = {
            overlayNavigator.navigate(CreateMusicListNavKey(""))
        },
        onAddToFavoriteClick = viewModel::addToFavorite,
        onPlaylistClick = { musicListId ->
            viewModel.addToMusicList(musicListId, onDismissRequest)
        },
        modifier = modifier,
    )
}

@Composable
internal fun AddToMusicListScreen(
    pagingItems: LazyPagingItems<AddToMusicListItem>,
    favoriteCount: Int,
    onDismissRequest: () -> Unit,
    onNewPlaylistClick: () -> Unit,
    onAddToFavoriteClick: () -> Unit,
    onPlaylistClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    FebTheme {
        ScaffoldDefault(
            title = stringResource(R.string.add_to_music_list),
            onBackClick = onDismissRequest,
            modifier = modifier.fillMaxSize(),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(12.dp))
                // Modifier order matters here. The clickable comes before the background, so the
                // ripple covers the whole pill. The padding comes after the background, so the
                // tinted pill is 12dp wider than the text on each side. The interaction source is
                // remembered so it survives recomposition.
                Text(
                    text = stringResource(R.string.new_playlist),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = onNewPlaylistClick,
                        )
                        .background(
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(16.dp),
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(horizontal = 12.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // Adaptive(150.dp) fits as many columns of at least 150dp as the width allows. For
                // example, a 360dp width minus 32dp of content padding leaves 328dp. With 12dp
                // spacing that gives (328+12)/(150+12) ≈ 2.1, so 2 columns. Item keys are the
                // playlist ids, and Compose lazy grids reject duplicate keys, so ids must be
                // unique across loaded pages.
                PagingLazyVerticalGrid(
                    items = pagingItems,
                    columns = GridCells.Adaptive(150.dp),
                    key = { it.id },
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    contentPadding = PaddingValues(16.dp),
                    header = {
                        item {
                            // The favorites tile sits in the grid header, before every paged
                            // playlist, so it shows even when the pager has no items. It uses the
                            // same full-width cell layout as the album tiles.
                            MusicFavoriteEntryItem(
                                count = favoriteCount,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .debouncedClickable(onClick = onAddToFavoriteClick),
                            )
                        }
                    },
                ) { item ->
                    MusicAlbum(
                        poster = item.cover,
                        name = item.name,
                        desc = pluralStringResource(
                            R.plurals.numberOfAudios,
                            item.musicCount,
                            item.musicCount,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .debouncedClickable(onClick = { onPlaylistClick(item.id) }),
                        images = item.images,
                    )
                }
            }
        }
    }
}

/**
 * Draws a playlist-style tile for favorites: a stacked square cover with a heart, a bold title
 * and, only for a nonzero count, a pluralized track count. It is public, while the screens here
 * are internal.
 */
@Composable
fun MusicFavoriteEntryItem(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Two narrower strips above the cover give it a stacked look
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .height(6.dp)
                    .background(FebTheme.colors.container),
            )
            // The strips widen from 75% to 90% toward the cover, so each layer sits wider than the
            // one above it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(6.dp)
                    .background(FebTheme.colors.container),
            )
            // aspectRatio(1f) makes the cover a square as wide as the cell. clip comes before
            // background so the fill takes the 10dp rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container),
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_red_heart,
                    modifier = Modifier
                        .size(40.dp, 35.dp)
                        .align(Alignment.Center),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            text = stringResource(R.string.my_favorite),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        // A count of exactly zero leaves out both the spacer and the count line. Any other value,
        // including a negative one, is passed to the plural lookup.
        if (count != 0) {
            Spacer(modifier = Modifier.height(4.dp))
            LabelLightText(
                text = pluralStringResource(R.plurals.numberOfAudios, count, count),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
        }
    }
}

/**
 * The preview draws the stateless overload with no view model or navigator, using no-op callbacks.
 */
@DevicePreviews
@Composable
private fun AddToMusicListScreenPreview() {
    val list = listOf(
        AddToMusicListItem("1", "Playlist A", "", 3, emptyList()),
        AddToMusicListItem("2", "Playlist B", "", 8, emptyList()),
    )
    // PagingData.from gives a static, fully loaded page. Wrapping it in a MutableStateFlow
    // supplies the Flow that collectAsLazyPagingItems needs.
    val pagingItems = MutableStateFlow(PagingData.from(list)).collectAsLazyPagingItems()
    // A favoriteCount of 12 is nonzero, so the preview also shows the favorites count line.
    AddToMusicListScreen(
        pagingItems = pagingItems,
        favoriteCount = 12,
        onDismissRequest = {},
        onNewPlaylistClick = {},
        onAddToFavoriteClick = {},
        onPlaylistClick = {},
    )
}
