/*
 * Shows a grid of completed offline albums and reports which one was tapped. OfflineAlbumScreen
 * collects the view model's album list as Compose state and provides the navigation animation
 * scope through a composition local. The list and the scope then pass through a scaffold with a
 * back action, an adaptive lazy grid and one card per album. Each card is keyed by album id and
 * registered as a shared element under an id-plus-origin key, so a destination that uses an equal
 * key can animate the cover between screens.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import app.compose.lambda.ComposeUtils

import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem

@Composable
fun OfflineAlbumScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onAlbumClick: (OfflineAlbumListItem) -> Unit,
    modifier: Modifier = Modifier,
    model: OfflineAlbumViewModel = hiltViewModel()
) {
    // Each new list from the view model recomposes the grid; until the store emits, the value is
    // the view model's empty initial list, so the grid starts empty.
    val albums = model.albums.collectAsState()

    // Composables below that read LocalNavAnimatedVisibilityScope get this navigation transition
    // scope, while the same scope is also passed explicitly down to sharedElement.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        albumsScaffold(onBackClick, modifier, albums, animatedVisibilityScope, onAlbumClick)
    }
}

@Composable
private fun albumsScaffold(
    onBackClick: () -> Unit,
    modifier: Modifier,
    albums: State<List<OfflineAlbumListItem>>,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAlbumClick: (OfflineAlbumListItem) -> Unit
) {
    // Shared transition scope used for the album cover shared-element animation
    val sharedTransitionScope = FilePageUtils.requireSharedTransitionScope()

    ScaffoldDefault(
        title = stringResource(R.string.music_albums),
        onBackClick = onBackClick,
        modifier = modifier
    ) {
        albumGrid(albums, sharedTransitionScope, animatedVisibilityScope, onAlbumClick)
    }
}

@Composable
private fun albumGrid(
    albums: State<List<OfflineAlbumListItem>>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAlbumClick: (OfflineAlbumListItem) -> Unit
) {
    // Adaptive(150.dp) fits as many columns of at least 150dp as the width allows; on a 360dp
    // screen, 328dp remain after the padding, so with 12dp gaps that gives 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        gridItems(albums, sharedTransitionScope, animatedVisibilityScope, onAlbumClick)
    }
}

private fun LazyGridScope.gridItems(
    albums: State<List<OfflineAlbumListItem>>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAlbumClick: (OfflineAlbumListItem) -> Unit
) {
    // Items are keyed by album id, so cards keep their identity when the list changes; lazy-layout
    // keys must not repeat, so ids must be unique.
    itemsWithStableKeys(albums.value, key = { _, item -> item.id }) { item ->
        albumItem(sharedTransitionScope, animatedVisibilityScope, onAlbumClick, item)
    }
}

@Composable
private fun LazyGridItemScope.albumItem(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAlbumClick: (OfflineAlbumListItem) -> Unit,
    item: OfflineAlbumListItem
) {
    // songCount is given twice: the first picks the plural form and the second fills the number
    // into the string.
    MusicAlbum(
        item.cover, item.title,
        pluralStringResource(
            R.plurals.numberOfAudios,
            item.songCount,
            item.songCount
        ),
        modifier = with(sharedTransitionScope) {
            // The destination must build an equal OfflineAlbumSharedElementKey, which data-class
            // equality gives for the same id and origin, or no shared transition runs.
            Modifier.fillMaxWidth().sharedElement(
                rememberSharedContentState(
                    OfflineAlbumSharedElementKey(
                        item.id,
                        OfflineAlbumSharedElementFrom.OFFLINE_LIST
                    )
                ),
                animatedVisibilityScope
            )
        }.debouncedClickable {
            // The whole item is handed to the caller, which decides where to navigate.
            onAlbumClick(item)
        },
        images = item.images
    )
}
