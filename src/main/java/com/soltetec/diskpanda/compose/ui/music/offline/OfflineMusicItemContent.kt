/*
 * Renders one section of the offline music screen from a BaseOfflineMusicItem, choosing the layout
 * by the item's subtype: a horizontal row of albums, artists, playlists or file groups, or a
 * clickable section title. User interactions are reported upward as OfflineMusicAction values
 * through onAction and are not handled here. Playlist cards carry shared-bounds modifiers so they
 * can animate between routes. A section whose data is empty draws nothing.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import android.app.Activity
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomePlaylistItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun OfflineMusicItemContent(
    item: BaseOfflineMusicItem,
    sharedTransitionScope: SharedTransitionScope,
    onAction: (OfflineMusicAction) -> Unit,
) {
    when (item) {
        is BaseOfflineMusicItem.MusicAlbums -> {
            if (item.albums.isNotEmpty()) LazyRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(item, sharedTransitionScope, onAction) {
                    AlbumsLazyRowContent(
                        item,
                        sharedTransitionScope,
                        onAction
                    )
                }
            )
        }

        is BaseOfflineMusicItem.MusicArtists -> {
            if (item.artists.isNotEmpty()) LazyRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(item, sharedTransitionScope, onAction) {
                    ArtistsLazyRowContent(item, sharedTransitionScope, onAction)
                }
            )
        }

        is BaseOfflineMusicItem.MusicLists -> {
            // The playlist row appears when there is at least one list or at least one favorite.
            // The favorite card, when present, is emitted before the user's lists.
            if (item.list.isNotEmpty() || item.favoriteCount > 0) LazyRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // favorite
                if (item.favoriteCount > 0) item { FavoriteMusicItemContent(item, onAction).invoke(this) }
                // all list
                val list = item.list
                items(list) { itemContent ->
                    val musicList = itemContent.list
                    val images = itemContent.images
                    // The stored cover is passed only when customCover equals 1. In every other
                    // case a blank cover is passed with hasCustomCover false, leaving the images
                    // list as the other visual source.
                    val cover = if (musicList.customCover == 1) musicList.cover else ""
                    val hasCustomCover = musicList.customCover == 1
                    val count = musicList.musicCount
                    // The count serves twice, once to choose the plural form and once as the
                    // format argument. For example, 1 selects the singular form and 5 the plural.
                    val countText = pluralStringResource(R.plurals.numberOfAudios, count, count)

                    MusicHomePlaylistItem(
                        cover,
                        images,
                        hasCustomCover, musicList.name, countText,
                        with(sharedTransitionScope) {
                            // The shared-bounds key pairs the list id as a string with
                            // MUSIC_OFFLINE as the origin. The element on the destination screen
                            // must use the same key pair for the transition to match. The
                            // visibility scope comes from whichever route RouteBuilder reports as
                            // current.
                            Modifier
                                .width(130.dp)
                                .sharedBounds(
                                    sharedContentState = rememberSharedContentState(
                                        key = MusicListSharedElementKey(
                                            musicList.id.toString(),
                                            MusicListSharedElementFrom.MUSIC_OFFLINE
                                        )
                                    ),
                                    animatedVisibilityScope = RouteBuilder.currentAnimatedVisibilityScope()
                                )
                        }.debouncedClickable(onClick = remember(onAction, musicList) {
                            // The handler is remembered with onAction and musicList as keys, so
                            // each card keeps a stable click lambda across recompositions.
                            MusicListClickHandler(onAction, musicList)
                        })
                    )
                }
            }
        }

        is BaseOfflineMusicItem.MusicFiles -> {
            if (item.filesGroups.isNotEmpty()) {
                val state = rememberLazyListState()
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                // This requires the composition's context to be an Activity. For any other context
                // the cast throws.
                val activity = LocalContext.current as Activity
                val windowSizeClass = calculateWindowSizeClass(activity)
                // On a compact width a 400dp screen gives 340dp per group, 85 percent of the
                // screen. Otherwise integer division applies: a 900dp screen gives 112 plus 300,
                // so 412dp.
                val itemWidth = remember(windowSizeClass) {
                    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                        (screenWidthDp * 0.85).toFloat().dp
                    } else {
                        (screenWidthDp / 8 + screenWidthDp / 3).dp
                    }
                }
                // Snap fling with SnapPosition.Start makes each swipe settle with a file group
                // aligned to the row's start edge.
                LazyRow(
                    Modifier.fillMaxWidth(),
                    state = state,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    flingBehavior = rememberSnapFlingBehavior(
                        state,
                        SnapPosition.Start
                    ),
                    content = remember(item, itemWidth, onAction) {
                        LazyRowFileGroups(item, itemWidth, onAction)
                    }
                )
            }
        }

        is BaseOfflineMusicItem.Title -> {
            // The title is drawn only when its section has at least one entry.
            if (item.count > 0)
                TitleItem(
                    title = stringResource(item.titleResId),
                    count = item.count,
                    modifier = Modifier.debouncedClickable {
                        // Each of the four section types maps to its own title-click action, so
                        // onAction can tell which section's title was tapped.
                        when (item.type) {
                            BaseOfflineMusicItemType.MUSIC_FILES -> onAction.invoke(OfflineMusicAction.MusicTitleClicked)
                            BaseOfflineMusicItemType.MUSIC_ALBUMS -> onAction.invoke(OfflineMusicAction.MusicAlbumTitleClicked)
                            BaseOfflineMusicItemType.MUSIC_LISTS -> onAction.invoke(OfflineMusicAction.MusicListTitleClicked)
                            BaseOfflineMusicItemType.MUSIC_ARTISTS -> onAction.invoke(OfflineMusicAction.MusicArtistTitleClicked)
                        }
                    }
                )
        }
    }
}
