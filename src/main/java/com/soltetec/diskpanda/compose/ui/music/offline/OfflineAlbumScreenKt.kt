/*
 * Shows the offline music albums as an adaptive grid of cards, and tapping a card opens the album
 * detail screen with a shared-bounds transition. The view model comes from Hilt, and its album
 * list is collected as state, so the grid recomposes whenever the list changes. The animated
 * visibility scope passed in is provided through a composition local and read back inside each
 * card, together with the shared transition scope, which an ancestor must supply. Each card's
 * shared-element key pairs the album id with the offline-list origin, and the same two values are
 * passed to the detail destination.
 */
@file:JvmName("OfflineAlbumScreenKt")
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum

@Composable
fun OfflineAlbumScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val viewModel: OfflineAlbumViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so the grid keeps the last emitted
    // list until collection resumes.
    val list = viewModel.albums.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // The non-null assertion throws if no enclosing composable provides a
        // SharedTransitionScope.
        val sharedTransitionScope = LocalSharedTransitionScope.current!!
        ScaffoldDefault(
            title = stringResource(R.string.music_albums),
            onBackClick = { navigator.navigateUp() }) {
            // Adaptive cells fit as many columns of at least 150dp as the width allows, e.g. a
            // 360dp width minus 32dp padding leaves 328dp, which gives two columns after 12dp
            // spacing.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The song count both selects the plural form and fills its placeholder.
                items(list.value) { item ->
                    MusicAlbum(
                        item.cover,
                        item.title,
                        pluralStringResource(R.plurals.numberOfAudios, item.songCount, item.songCount),
                        with(sharedTransitionScope) {
                            // Shared bounds match across screens only when both sides use an equal
                            // key, built here from the id string and the offline-list origin.
                            Modifier
                                .fillMaxWidth()
                                .sharedBounds(
                                    sharedContentState = rememberSharedContentState(
                                        MusicAlbumSharedElementKey(
                                            item.id.toString(),
                                            MusicAlbumSharedElementFrom.MUSIC_OFFLINE_LIST
                                        )
                                    ),
                                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                                )
                        }.debouncedClickable {
                            // The origin and id string passed here are the same values used in
                            // this card's shared-element key.
                            navigator.navigate(
                                MusicAlbumDetailScreenDestination(
                                    MusicAlbumSharedElementFrom.MUSIC_OFFLINE_LIST,
                                    item.toMusicAlbum(),
                                    item.id.toString()
                                )
                            )
                        },
                        true,
                        item.images
                    )
                }
            }
        }
    }
}
