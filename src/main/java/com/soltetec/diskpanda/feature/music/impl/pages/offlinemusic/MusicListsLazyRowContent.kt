/*
 * Fills the offline music lists row with an optional favorites item first, then one tile per music
 * list keyed by MusicListIdKey. The hub item is cast to MusicLists, so any other item kind throws
 * ClassCastException.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.d_2
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import x1.c_2

internal class MusicListsLazyRowContent(private val item: OfflineMusicHubItem, private val onAction: (OfflineMusicAction) -> Unit, private val withAnimation: SharedTransitionScope, private val animatedVisibilityScope: AnimatedVisibilityScope) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The favorites entry leads the row only when there are favorites
        if ((item as OfflineMusicHubItem.MusicLists).favoriteCount > 0) {
            // With favoriteCount 0 or below, the row starts directly with the first list; with 5
            // favorites, this item sits at position 0 ahead of every list.
            val indexed = FavoriteCountItemContent(item, onAction)
            d_2.c(lazyListScope, null, c_2(indexed, true, 2051344828), 3)
        }
        val list = (item as OfflineMusicHubItem.MusicLists).list
        val key = MusicListIdKey
        val block = MusicListItemContent(withAnimation, animatedVisibilityScope, onAction)
        lazyListScope.itemsWithStableKeys(list, key, itemContent = c_2(block, true, 1800559444))
    }
}
