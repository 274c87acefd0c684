/*
 * Shows the paged grid of music lists under a title bar whose add action opens the create-list
 * screen. MusicListScreen gets MusicListScreenViewModel, publishes the navigation
 * AnimatedVisibilityScope for the shared-bounds cards and passes the paging items to
 * MusicListScreenContent, which draws each list as a card and reports taps. MusicFavoriteEntryItem
 * is a separate card for the favourites entry.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R as MainR
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * 20dp add-file icon used as the content of the title bar action.
 */
@Composable
internal fun addFileIconContent() {
    ImmutableImage(
        R.mipmap.ic_add_file,
        Modifier.size(20.dp),
    )
}

/**
 * Card for the favourites entry: two narrowing strips in the container colour stacked above a
 * square tile with a heart, then the title and, when count is not zero, a pluralised track count.
 * With a count of 0, the count line and its spacer are left out.
 */
@Composable
internal fun MusicFavoriteEntryItem(
    count: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth(0.75f)
                    .height(6.dp)
                    .background(FebTheme.colors.container)
            )
            Spacer(
                Modifier
                    .fillMaxWidth(0.9f)
                    .height(6.dp)
                    .background(FebTheme.colors.container)
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container),
                contentAlignment = Alignment.TopStart
            ) {
                ImmutableImage(
                    R.mipmap.ic_red_heart,
                    Modifier
                        .size(40.dp, 35.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        BodyText(
            stringResource(MainR.string.my_favorite),
            Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        if (count != 0) {
            Spacer(Modifier.height(4.dp))
            LabelLightText(
                pluralStringResource(MainR.plurals.numberOfAudios, count, count),
                Modifier.fillMaxWidth(),
                maxLines = 1
            )
        }
    }
}

@Composable
internal fun MusicListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val viewModel: MusicListScreenViewModel = hiltViewModel()
    val favoriteCount by viewModel.favoriteCount.collectAsStateWithLifecycle()
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        // Back uses navigateUp. The add action opens the create screen with no list, so it starts
        // a new one.
        ScaffoldDefault(
            stringResource(MainR.string.musiclist),
            onBackClick = { navigator.navigateUp() },
            actions = {
                IconButton(onClick = { navigator.navigate(CreateMusicListScreenDestination()) }) {
                    addFileIconContent()
                }
            }
        ) {
            LoadingDialogContainer(viewModel.loading, {
                viewModel.loading = false
            }) {
                // The paging items are collected from the view model's pager inside the loading
                // container's content. A tap opens the detail screen with origin LIST and the
                // tapped list.
                val musicListItems = viewModel.pager.collectAsLazyPagingItems()
                MusicListScreenContent(
                    favoriteCount = favoriteCount,
                    items = musicListItems,
                    onItemClick = {
                        navigator.navigate(MusicListDetailScreenDestination(MusicListSharedElementFrom.LIST,it))
                    },
                    onFavoriteClick = {
                        navigator.navigate(MusicFavoriteScreenDestination)
                    }
                )
            }
        }
    }

}

@Composable
private fun MusicListScreenContent(
    favoriteCount: Int,
    items: LazyPagingItems<MusicList>,
    onItemClick: (MusicList) -> Unit,
    onFavoriteClick: () -> Unit
) {
    // An ancestor must provide the shared transition scope. Each card is tagged with
    // MusicListSharedElementKey(id, LIST), the key MusicListDetailScreen uses when opened from
    // this grid.
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    PagingLazyVerticalGrid(
        items,
        columns = GridCells.Adaptive(150.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp),
        userScrollEnabled = true
    ) { musicList ->
        sharedTransitionScope.apply {
            // Only lists with customCover == 1 pass their cover string, and only those are
            // blurred. Other lists pass an empty cover, and every list passes its images, or an
            // empty list when they are null. sharedBounds comes before the click modifier in the
            // chain.
            MusicAlbum(
                if (musicList.customCover == 1) musicList.cover ?: "" else "",
                musicList.name ?: "",
                pluralStringResource(
                    MainR.plurals.numberOfAudios,
                    musicList.musicCount,
                    musicList.musicCount
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        rememberSharedContentState(MusicListSharedElementKey(musicList.id, MusicListSharedElementFrom.LIST)),
                        animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                    )
                    .debouncedClickable {
                        onItemClick(musicList)
                    },
                blur = musicList.customCover == 1,
                list = musicList.images ?: emptyList(),
            )
        }

    }
}
