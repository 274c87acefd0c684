/*
 * Fills a lazy row with album cells. It takes the album list from a MusicAlbums hub item and keys
 * each cell by album id through AlbumIdKeyLambda. Every cell is drawn by a single AlbumItemContent
 * built from the stored scopes and callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class AlbumRowContent(
    private val item: OfflineMusicHubItem,
    private val thisWith: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val onAction: (OfflineMusicAction) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // The cast requires a MusicAlbums item; any other OfflineMusicHubItem makes this throw
        // ClassCastException.
        lazyRow.itemsWithStableKeys(
            items = (item as OfflineMusicHubItem.MusicAlbums).albums,
            key = AlbumIdKeyLambda,
            itemContent = AlbumItemContent(
                thisWith = thisWith,
                animatedVisibilityScope = animatedVisibilityScope,
                onAction = onAction
            )
        )
    }
}
