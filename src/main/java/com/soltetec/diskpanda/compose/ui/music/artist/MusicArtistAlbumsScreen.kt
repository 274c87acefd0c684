/*
 * Renders the albums exposed by MusicArtistAlbumsViewModel as an adaptive grid of album cards
 * inside a titled scaffold whose back action navigates up. The screen's own
 * AnimatedVisibilityScope is provided through LocalNavAnimatedVisibilityScope around the whole
 * body. Each card gets a shared-bounds transition keyed by the album id and the MUSIC_ARTIST_LIST
 * origin. Tapping a card navigates to MusicAlbumDetailScreenDestination with that origin and the
 * album converted through toMusicAlbum.
 */
package com.soltetec.diskpanda.compose.ui.music.artist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentSharedTransitionScope
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum

@Composable
fun MusicArtistAlbumsScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    artistId: Long
) {
    val viewModel = hiltViewModel<MusicArtistAlbumsViewModel>()
    // Recomposes with each new album list the view model emits, and collection follows the
    // lifecycle rather than running while the screen is stopped.
    val albums by viewModel.albumList.collectAsStateWithLifecycle()
    // Wraps everything so that composables reading LocalNavAnimatedVisibilityScope below this
    // point get this destination's scope instead of an outer one.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        with(currentSharedTransitionScope()) {
            ScaffoldDefault(
                stringResource(R.string.music_albums),
                onBackClick = remember(navigator) { { navigator.navigateUp() } }
            ) {
                // Adaptive fits as many columns of at least 150dp as the width allows. For
                // example, a 360dp screen leaves 328dp after 16dp padding on each side; (328 + 12)
                // / (150 + 12) rounds down to 2 columns, since 3 would need 474dp.
                LazyVerticalGrid(
                    GridCells.Adaptive(150.dp),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are keyed by position because no key lambda is given.
                    items(albums) { item ->
                        val album = item.album
                        with(album) {
                            // The subtitle joins the artist name and the pluralised song count
                            // with a middle dot. A songCount of 1 selects the singular plural
                            // form, and other counts select whichever form the locale's plural
                            // rules pick.
                            MusicAlbum(
                                cover,
                                title,
                                "${album.artistName} · ${
                                    pluralStringResource(
                                        R.plurals.numberOfAudios,
                                        songCount,
                                        songCount
                                    )
                                }",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .sharedBounds(
                                        sharedContentState = rememberSharedContentState(
                                            key = MusicAlbumSharedElementKey(
                                                id.toString(),
                                                MusicAlbumSharedElementFrom.MUSIC_ARTIST_LIST
                                            )
                                        ),
                                        animatedVisibilityScope = currentAnimatedVisibilityScope()
                                    )
                                    .debouncedClickable(
                                        onClick = remember(navigator, album) {
                                            {
                                                // The lambda is remembered on navigator and album,
                                                // so it is rebuilt when either changes and always
                                                // navigates with the current album's data.
                                                navigator.navigate(
                                                    MusicAlbumDetailScreenDestination(
                                                        MusicAlbumSharedElementFrom.MUSIC_ARTIST_LIST,
                                                        album.toMusicAlbum()
                                                    )
                                                )
                                            }
                                        }
                                    ),
                                list = item.images
                            )
                        }
                    }
                }
            }
        }
    }
}
