/*
 * Shows a grid of music artists, each cell an avatar above its name, and opens the artist detail
 * screen with a shared-bounds transition when an avatar is tapped. MusicArtistsScreen first
 * provides the navigation animation scope as a composition local, then scaffoldContent fetches the
 * shared transition scope and builds the scaffold. artistGridColumn stacks a title bar over an
 * adaptive grid, and addArtistItems emits one cell per list entry. Both scopes reach every cell:
 * the shared one as a parameter, and the animated one through the provider, which wraps all
 * content composed below it.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicArtistsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
    artistList: ArrayList<MusicArtistEntity>
) {
    // Everything composed inside this block, including each grid cell, sees
    // animatedVisibilityScope as the current value of LocalNavAnimatedVisibilityScope.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        scaffoldContent(navigator, artistList)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun scaffoldContent(
    nav: DestinationsNavigator,
    artistList: ArrayList<MusicArtistEntity>
) {
    // Fetched once here and passed down to every cell, because sharedBounds and
    // rememberSharedContentState are only callable inside a SharedTransitionScope.
    val scope = RouteBuilder.currentSharedTransitionScope()
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { padding ->
        artistGridColumn(nav, artistList, scope, padding)
    }
}

/**
 * popBackStack returns a Boolean, which the back-click lambda discards.
 */
private fun navigateBack(nav: DestinationsNavigator) = nav.popBackStack()


@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun artistGridColumn(
    nav: DestinationsNavigator,
    artistList: ArrayList<MusicArtistEntity>,
    scope: SharedTransitionScope,
    padding: PaddingValues
) {
    // The scaffold's inner padding is applied to the whole column, so the title bar and grid sit
    // inside whatever insets the scaffold reports.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The title is empty, so the bar serves only as a back button. Below it, the adaptive grid
        // fits as many columns of at least 100dp as possible: on a 360dp screen, 320dp remains
        // after 20dp padding each side, (320+12)/(100+12) gives 2 columns, and each is (320-12)/2
        // = 154dp wide.
        CommonTitleBar(
            title = "",
            onBackClick = { navigateBack(nav) }
        )
        //列表
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 100.dp),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = { addArtistItems(artistList,scope,nav,this) }
        )
    }
}

/**
 * Takes the grid scope as a plain parameter, and the grid's content lambda passes its own receiver
 * as this.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
private fun addArtistItems(
    artistList: ArrayList<MusicArtistEntity>,
    scope: SharedTransitionScope,
    nav: DestinationsNavigator,
    lazyGridScope: LazyGridScope
) {
    // Cells are created by index with no key, so they are identified by position, and an empty
    // list yields an empty grid.
    lazyGridScope.items(
        count = artistList.size,
        itemContent = { index ->
            val artist = artistList[index]
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The artist name is shown in the avatar, while the shared-element key is built
                // from the id.
                val key = artist.name
                val icon = artist.cover
                // The same MUSIC_ALBUM value is passed as from to the detail destination, so both
                // screens can build an equal key for the transition.
                val sharedKey = MusicArtistSharedElementKey(
                    artist.id.toString(),
                    MusicArtistSharedElementFrom.MUSIC_ALBUM
                )
                UserAvatar(
                    name = key,
                    imageUrl = icon,
                    modifier = with(scope) {
                        // sharedBounds comes first in the chain, so the animated bounds wrap the
                        // full-width square that aspectRatio(1f) produces, e.g. 154dp by 154dp.
                        Modifier.sharedBounds(
                            rememberSharedContentState(key = sharedKey),
                            animatedVisibilityScope = RouteBuilder.currentAnimatedVisibilityScope()
                        )
                    }
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .debouncedClickable {
                            // The entity is converted with toMusicArtist before being handed to
                            // the destination.
                            nav.navigate(
                                MusicArtistDetailScreenDestination(
                                    musicArtist = artist.toMusicArtist(),
                                    from = MusicArtistSharedElementFrom.MUSIC_ALBUM
                                )
                            )
                        })
                Spacer(Modifier.height(5.dp))
                // The name is limited to one centered line, so long names do not make a cell
                // taller than its neighbours.
                BodyText(
                    text = artist.name,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    )
}
