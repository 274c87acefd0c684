/*
 * Draws one music list tile in the offline lists row. The tile has a fixed width and is registered
 * as a shared element, keyed by the list id together with the MUSIC_OFFLINE origin. Its debounced
 * click sends MusicListClicked. MusicListsLazyRowContent creates one instance and passes it as the
 * per-item content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class MusicListItemContent(private val withAnimation: SharedTransitionScope, private val animatedVisibilityScope: AnimatedVisibilityScope, private val onAction: (OfflineMusicAction) -> Unit) : @Composable (LazyItemScope, MusicListListItem) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, musicList: MusicListListItem) {
        val key = MusicListSharedElementKey(musicList.id, MusicListSharedElementFrom.MUSIC_OFFLINE)
        // sharedElement and rememberSharedContentState are only reachable inside the
        // SharedTransitionScope receiver, which is why the modifier is built in this with block.
        // The 130 width is the same one FavoriteCountItemContent uses, so the favorites tile and
        // the list tiles line up.
        val modifier = with(withAnimation) {
            Modifier.width(130.dp).sharedElement(rememberSharedContentState(key), animatedVisibilityScope)
        }
        // The action is rebuilt only when onAction or the list changes.
        val onClick = remember(onAction, musicList) { MusicListClickAction(onAction, musicList) }
        OfflineMusicHubListItem(musicList, modifier.debouncedClickable(onClick = onClick))
    }
}
