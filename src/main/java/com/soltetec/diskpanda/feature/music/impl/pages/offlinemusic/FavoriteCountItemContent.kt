package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import c1.o2
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

/**
 * Favorites tile for the lists row. `item` must be `MusicLists`, or the cast throws.
 */
internal class FavoriteCountItemContent(private val item: OfflineMusicHubItem, private val onAction: (OfflineMusicAction) -> Unit) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // `changed and 0x11 != 16` means recomposition also happens when the scope state is
        // unknown; only a confirmed "unchanged" skips it.
        if (composerImpl.W(changed and 1, changed and 0x11 != 16)) {
            val favoriteCount = (item as OfflineMusicHubItem.MusicLists).favoriteCount
            // The width of 130 matches the list tiles in `MusicListItemContent`, so the favorites
            // tile lines up with them.
            val r = o2.s(Modifier, 130f)
            // The remembered action depends only on `onAction`; the count is read fresh on every
            // pass.
            val invalid = composerImpl.f(onAction)
            val action = onAction
            var onClick = composerImpl.R()
            if (invalid || onClick === Composer.Empty) {
                onClick = FavoriteClickAction(action)
                composerImpl.r0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            OfflineFavoriteMusicItem(favoriteCount, r.debouncedClickable(onClick = onClick as () -> Unit), composer, 0, 0)
            return
        }
        composerImpl.Z()
    }
}
