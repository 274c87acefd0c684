/*
 * Renders the favorites tile for a music-lists entry at a fixed 130 dp width, and sends
 * FavoriteClicked through onAction on a debounced tap.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.ui.debouncedClickable

class FavoriteMusicItemContent(
    private val item: BaseOfflineMusicItem,
    private val onAction: (OfflineMusicAction) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The item must be a MusicLists entry, because the cast throws ClassCastException for any
        // other subtype.
        FavoriteMusicItem(
            count = (item as BaseOfflineMusicItem.MusicLists).favoriteCount,
            modifier = Modifier
                .width(130.dp)
                .debouncedClickable(
                    onClick = { onAction(OfflineMusicAction.FavoriteClicked) }
                )
        )
    }
}
