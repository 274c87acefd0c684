package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

/**
 * Favorites tile for the lists row. `item` must be `MusicLists`, or the cast throws.
 */
internal class FavoriteCountItemContent(private val item: OfflineMusicHubItem, private val onAction: (OfflineMusicAction) -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val favoriteCount = (item as OfflineMusicHubItem.MusicLists).favoriteCount
        // The width of 130 matches the list tiles in `MusicListItemContent`, so the favorites
        // tile lines up with them.
        // The remembered action depends only on `onAction`; the count is read fresh on every
        // pass.
        OfflineFavoriteMusicItem(
            favoriteCount,
            Modifier.width(130.dp).debouncedClickable(onClick = remember(onAction) { FavoriteClickAction(onAction) })
        )
    }
}
