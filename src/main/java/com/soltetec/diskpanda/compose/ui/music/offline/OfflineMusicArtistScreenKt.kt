/*
 * Shows the offline music artists as an adaptive grid inside a scaffold whose back action
 * navigates up. The screen gets its view model through Hilt, collects the artist list as
 * lifecycle-aware State and provides the navigation animated-visibility scope as a composition
 * local before building the scaffold. Each cell reads that list and gets a shared-bounds modifier
 * keyed by artist id and origin. A debounced click opens the artist detail destination and passes
 * it the same origin.
 */
@file:JvmName("OfflineMusicArtistScreenKt")

package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.ArtistsItem
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun OfflineMusicArtistScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val viewModel: OfflineMusicArtistViewModel = hiltViewModel()
    // The State object, not its value, is passed down, so the list is read only inside
    // addArtistItems when the grid content is built.
    val state = viewModel.list.collectAsStateWithLifecycle()
    // The given scope is exposed through LocalNavAnimatedVisibilityScope for everything composed
    // below, and the cells take their animated-visibility scope from RouteBuilder rather than from
    // a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        scaffoldContent(navigator, state)
    }
}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
private fun scaffoldContent(
    navigator: DestinationsNavigator,
    state: State<List<MusicArtistEntity>>
) {
    val scope = RouteBuilder.sharedTransitionScope()
    ScaffoldDefault(
        title = stringResource(id = R.string.artist),
        onBackClick = { onNavigateUp(navigator) },
        content = { artistGridContent(state, scope, navigator) }
    )
}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
private fun artistGridContent(
    state: State<List<MusicArtistEntity>>,
    scope: SharedTransitionScope,
    navigator: DestinationsNavigator
) = LazyVerticalGrid(
    columns = GridCells.Adaptive(100.dp),
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
) { addArtistItems(state, scope, navigator) }

private fun onNavigateUp(
    navigator: DestinationsNavigator
) {
    // Pops this screen off the back stack.
    navigator.navigateUp()
}

@OptIn(ExperimentalSharedTransitionApi::class)
private fun LazyGridScope.addArtistItems(
    state: State<List<MusicArtistEntity>>,
    scope: SharedTransitionScope,
    navigator: DestinationsNavigator
) {
    val albums = state.value
    // No key is given, so cells are tracked by position, and an empty list renders an empty grid
    // inside the scaffold.
    items(albums) { data ->
        ArtistsItem(
            avatar = data.cover,
            name = data.name,
            modifier = with(scope) {
                Modifier
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(
                            key = MusicArtistSharedElementKey(
                                id = data.id.toString(),
                                from = MusicArtistSharedElementFrom.MUSIC_OFFLINE_LIST
                            )
                        ),
                        animatedVisibilityScope = RouteBuilder.animatedVisibilityScope()
                    )
                    .fillMaxWidth()
                    .debouncedClickable {
                        // The origin passed here is the one used in the cell's shared key.
                        navigator.navigate(
                            MusicArtistDetailScreenDestination(
                                musicArtist = data.toMusicArtist(),
                                from = MusicArtistSharedElementFrom.MUSIC_OFFLINE_LIST
                            )
                        )
                    }
            }
        )
    }
}
