/*
 * Shows the offline music lists as an adaptive grid of album cards. Each card shares its bounds
 * with the list detail screen for the transition and opens that screen when clicked. The screen
 * takes the lists from its Hilt view model's flow and provides the navigation animated visibility
 * scope through a composition local. The scaffold then reads the shared transition scope local and
 * passes it, along with the list state, down to the grid and the item builder. An ancestor must
 * provide the shared transition scope, or the non-null assertions throw.
 */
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope as localNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope as localSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages
import com.soltetec.diskpanda.db.entity.music.list.toMusicList

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun OfflineMusicListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val viewModel = hiltViewModel<OfflineMusicListViewModel>()

    // Collection follows the lifecycle, and the State object itself is passed down, so its value
    // is only read inside the grid's item builder.
    val musicLists = viewModel.musicLists.collectAsStateWithLifecycle()

    // The item builder reads this local when it calls sharedBounds, so the provider must wrap the
    // whole scaffold.
    CompositionLocalProvider(localNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        OfflineMusicListScaffold(navigator, musicLists)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun OfflineMusicListScaffold(
    navigator: DestinationsNavigator,
    state: State<List<MusicListWithImages>>
) {
    // This throws if no ancestor provided a SharedTransitionScope.
    val sharedTransitionScope = localSharedTransitionScope.current!!
    ScaffoldDefault (
        title = stringResource(R.string.musiclist),
        onBackClick = { navigator.navigateUp() }
    ) {
        OfflineMusicListGrid(state, sharedTransitionScope, navigator)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun OfflineMusicListGrid(
    state: State<List<MusicListWithImages>>,
    scope: SharedTransitionScope,
    navigator: DestinationsNavigator,
) {
    // The adaptive column count depends on the width, for example 360dp minus 32dp of padding
    // leaves 328dp, and (328+12)/(150+12) gives 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        gridItems(state, scope, navigator)
    }

}

@OptIn(ExperimentalSharedTransitionApi::class)
private fun LazyGridScope.gridItems(
    state: State<List<MusicListWithImages>>,
    scope: SharedTransitionScope,
    navigator: DestinationsNavigator,
) {
    // No key is given, so cards are identified by their position in the list.
    items(state.value) { musicListWithImages ->
        val list = musicListWithImages.list
        // The poster and blur both depend on customCover being 1; otherwise the poster is empty
        // and the images list supplies the visuals.
        MusicAlbum(
            poster = if (list.customCover == 1) list.cover else "",
            name = list.name,
            desc = pluralStringResource(R.plurals.numberOfAudios, list.musicCount, list.musicCount),
            modifier = Modifier
                .fillMaxWidth()
                .run {
                    // The key pairs the id string with the offline-list origin, and a matching
                    // element must use both values for the bounds to animate together.
                    with(scope) { sharedBounds(rememberSharedContentState(
                        MusicListSharedElementKey(list.id.toString(), MusicListSharedElementFrom.MUSIC_OFFLINE_LIST)),
                        animatedVisibilityScope = localNavAnimatedVisibilityScope.current!!) }
                }
                .debouncedClickable{
                    // The same origin and id string are passed to the detail screen, together with
                    // the converted list.
                    navigator.navigate(MusicListDetailScreenDestination(MusicListSharedElementFrom.MUSIC_OFFLINE_LIST,list.toMusicList(),
                        list.id.toString()))
                },
            blur = list.customCover == 1,
            list = musicListWithImages.images
        )
    }
}
