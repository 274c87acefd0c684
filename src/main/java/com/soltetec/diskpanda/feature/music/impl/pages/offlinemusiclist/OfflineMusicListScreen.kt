/*
 * Shows the completed offline music lists from OfflineMusicListViewModel as an adaptive grid of
 * album cards inside a titled scaffold with a back action. The given AnimatedVisibilityScope is
 * provided as a composition local before the shared transition scope is looked up. Each card
 * carries a shared-element key tagged with the offline-list origin, and a tap hands the item to
 * onMusicListClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey

@Composable
fun OfflineMusicListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onMusicListClick: (MusicListListItem) -> Unit,
    modifier: Modifier = Modifier,
    model: OfflineMusicListViewModel = hiltViewModel(),
) {
    // Collecting as state makes the grid recompose on each store emission; the first frame shows
    // the ViewModel's empty initial list.
    val musicLists = model.musicLists.collectAsState()
    // Descendants that read LocalNavAnimatedVisibilityScope get the scope passed to this screen.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        val sharedTransitionScope = FilePageUtils.requireSharedTransitionScope()
        ScaffoldDefault(
            title = stringResource(R.string.musiclist),
            onBackClick = onBackClick,
            modifier = modifier,
        ) {
            // Adaptive(150.dp) fits as many columns of at least 150dp as it can. For example, a
            // 360dp-wide screen minus 32dp of padding leaves 328dp, and with 12dp spacing
            // (328+12)/(150+12) rounds down to two columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The list id is the item key, so a card keeps its state when lists are added,
                // removed or reordered.
                itemsWithStableKeys(musicLists.value, key = { _, it ->
                    it.id
                }
                ) { item ->
                    val isCustomCover = (item.customCover == 1)
                    // Only a customCover value of 1 uses the list's own cover. Otherwise albumArt
                    // is an empty string, useCover is false and the song images are passed
                    // instead.
                    val albumArt = if (isCustomCover) item.cover.orEmpty() else ""
                    val title = item.name.orEmpty()
                    val info =
                        pluralStringResource(R.plurals.numberOfAudios, item.musicCount, item.musicCount)
                    val songs = item.images.orEmpty()

                    // Pairing the id with the offline-list origin keeps this card's shared element
                    // apart from the same list shown on other pages.
                    val key = MusicListSharedElementKey(item.id, MusicListSharedElementFrom.MUSIC_OFFLINE_LIST)
                    MusicAlbum(
                        poster = albumArt, name = title, desc = info,
                        modifier = with(sharedTransitionScope) {
                            Modifier.fillMaxWidth()
                                .sharedElement(rememberSharedContentState(key), animatedVisibilityScope)
                        }.debouncedClickable {
                            onMusicListClick(item)
                        },
                        useCover = isCustomCover, images = songs
                    )
                }
            }
        }
    }
}
