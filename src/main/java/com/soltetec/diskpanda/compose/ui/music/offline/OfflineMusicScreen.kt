/*
 * Shows the offline music library: a view model's UI state is collected, wrapped in a loading
 * container, and drawn as a lazy list whose items report taps as OfflineMusicAction values. The
 * private content composable maps each action to one navigation call, converting the tapped
 * database entity to the model the target screen expects and tagging shared-element transitions
 * with the MUSIC_OFFLINE origin. There are two entry points: one embedded under a parent
 * navigator, and one standalone slide screen with a title bar whose first action pops the back
 * stack. TitleItem and FavoriteMusicItem are small stateless row and tile building blocks.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicArtistScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineTracksScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.db.entity.music.list.toMusicList
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.StringUtils

/**
 * Entry point for use inside a parent host. Its own navigator parameter is not read; every
 * navigation goes through the parent's navigator, so destinations open in the parent graph rather
 * than a nested one.
 */
@Composable
fun OfflineMusicScreen(
    navigator: DestinationsNavigator,
    parentDestinationsNavigator: ParentDestinationsNavigator
) {
    OfflineMusicScreenContent(parentDestinationsNavigator.navigator)
}

@Composable
private fun OfflineMusicScreenContent(navigator: DestinationsNavigator) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so both
    // entry points get their own instance per entry.
    val viewModel = hiltViewModel<OfflineMusicViewModel>()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LoadingContainer(uiState, onRetry = {

    }) {
        // The content lambda receives the loaded state, and its data is passed to the stateless
        // overload below, which is chosen by its parameter types.
        val uiStateData = it.data
        OfflineMusicScreenContent(uiStateData) {
            // Actions that carry a payload are matched with is checks and read their fields
            // through smart casts. Payload-free actions are matched as objects.
            when (it) {
                is OfflineMusicAction.AlbumClicked -> {
                    // The album is sent both as a converted model and as a string id, so the
                    // detail screen gets the full model and the id together.
                    navigator.navigate(
                        MusicAlbumDetailScreenDestination(
                            from = MusicAlbumSharedElementFrom.MUSIC_OFFLINE,
                            album = it.album.toMusicAlbum(),
                            albumId = it.album.id.toString()
                        )
                    )
                }

                is OfflineMusicAction.ArtistClicked -> {
                    navigator.navigate(
                        MusicArtistDetailScreenDestination(
                            musicArtist = it.artist.toMusicArtist(),
                            artistId = it.artist.id.toString(),
                            from = MusicArtistSharedElementFrom.MUSIC_OFFLINE
                        )
                    )
                }

                is OfflineMusicAction.MusicFileClicked -> {
                    // The tapped file is converted to a preview model and wrapped as
                    // MusicFiles.OfflineMusic before it is handed to the player sheet.
                    navigator.navigate(
                        MusicPlayBottomScreenDestination(
                            MusicFiles.OfflineMusic(
                                it.offlineMusicFile.toFilePreviewModel()
                            )
                        )
                    )
                }

                is OfflineMusicAction.MusicListClicked -> {
                    navigator.navigate(
                        MusicListDetailScreenDestination(
                            from = MusicListSharedElementFrom.MUSIC_OFFLINE,
                            musicList = it.musicList.toMusicList(),
                            musicListId = it.musicList.id.toString()
                        )
                    )
                }

                // Opens the general favorites destination; no offline filter is passed.
                OfflineMusicAction.FavoriteClicked -> {
                    navigator.navigate(
                        MusicFavoriteScreenDestination
                    )
                }

                // Section title taps open the full offline list for that section; the object
                // actions carry no arguments.
                OfflineMusicAction.MusicTitleClicked -> {
                    navigator.navigate(
                        OfflineTracksScreenDestination
                    )
                }

                OfflineMusicAction.MusicAlbumTitleClicked -> {
                    navigator.navigate(
                        OfflineAlbumScreenDestination
                    )
                }

                OfflineMusicAction.MusicArtistTitleClicked -> {
                    navigator.navigate(
                        OfflineMusicArtistScreenDestination
                    )
                }

                OfflineMusicAction.MusicListTitleClicked -> {
                    navigator.navigate(
                        OfflineMusicListScreenDestination
                    )
                }
            }
        }
    }
}

/**
 * Standalone variant for slide navigation. It provides the caller's AnimatedVisibilityScope
 * through LocalNavAnimatedVisibilityScope, so descendants can read it for shared-element
 * animations.
 */
@Composable
fun OfflineMusicSlideScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val title: String = stringResource(id = com.android.resources.R.string.offline)
        // The first title-bar action pops this screen off the stack it was pushed onto.
        TabScaffold(withTitleBar = true,
            title = title,
            onFirstAction = {
                navigator.popBackStack()
            },
            mainContent = {
                OfflineMusicScreenContent(navigator)
            })
    }
}

/**
 * Section header row: a bold title on the left, then an optional count and a right arrow pushed to
 * the far end.
 */
@Composable
internal fun TitleItem(title: String, count: Int, modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(
            title,
            fontWeight = FontWeight.Bold,
        )
        // The weighted spacer takes all free width, so the count and arrow stay right-aligned
        // whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        // The count is shown only from 10 upward. For example, 9 shows just the arrow, while 12
        // shows the formatted count before it.
        if (count >= 10) {
            LabelLightText(StringUtils.formatCount(count))
        }
        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
    }
}

/**
 * Favorites tile: a square rounded container with a centred heart, a one-line label under it, and
 * an optional pluralised audio count.
 */
@Composable
fun FavoriteMusicItem(
    count: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth together with aspectRatio(1f) makes the box a square as wide as the
            // tile, and the clip rounds it before the background is painted.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container),
                contentAlignment = Alignment.TopStart
            ) {
                ImmutableImage(
                    R.mipmap.ic_red_heart, Modifier
                        .size(40.dp, 35.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            text = stringResource(id = com.android.resources.R.string.my_favorite),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1
        )
        // A zero count hides both the label and its spacer, so the tile ends at the title.
        if (count != 0) {
            Spacer(modifier = Modifier.height(6.dp))
            // The count is passed both as the plural quantity and as the format argument. For
            // example, 1 selects the singular form and 5 selects the plural form with 5 inserted.
            LabelLightText(
                text = pluralStringResource(
                    id = com.android.resources.R.plurals.numberOfAudios,
                    count,
                    count
                ),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1
            )
        }
    }
}

/**
 * Stateless public content that renders from state alone and reports every tap through onAction.
 */
@Composable
fun OfflineMusicScreenContent(
    state: OfflineMusicUiState,
    onAction: (action: OfflineMusicAction) -> Unit
) {
    // A SharedTransitionScope must be provided above this composable; if it is null, the !! throws
    // during composition.
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    // An empty list shows the full-size empty placeholder instead of the list.
    if (state.list.isEmpty()) {
        DefaultEmptyContent(
            modifier = Modifier.fillMaxSize(),
            label = stringResource(id = com.android.resources.R.string.no_offline_musics)
        )
    } else {
        LazyColumnWithHeight(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val list = state.list
            // contentType is the item's runtime class name, so Compose reuses item slots only
            // between items of the same subclass.
            items(
                list,
                contentType = { it.javaClass.simpleName }
            ) { item ->
                OfflineMusicItemContent(item, sharedTransitionScope, onAction)
            }
        }
    }
}
