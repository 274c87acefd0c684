package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import app.compose.lambda.m_2
import androidx.compose.animation.g4_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import c1.o2
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

/**
 * Draws one music list tile wired as a shared element for the transition to the list page.
 */
internal class MusicListItemContent(private val withAnimation: SharedTransitionScope, private val animatedVisibilityScope: AnimatedVisibilityScope, private val onAction: (OfflineMusicAction) -> Unit) : (LazyItemScope, MusicListListItem, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, musicList: MusicListListItem, composer: Composer, changed: Int) {
        var dirty = changed
        // Bit 0x40 chooses between an identity check and an equality check for `musicList`; the
        // result sets the 32 (changed) or 16 (unchanged) flag.
        if (dirty and 0x30 == 0) {
            val musicListChanged = if (dirty and 0x40 == 0) (composer as ComposerImpl).f(musicList) else (composer as ComposerImpl).h(musicList)
            dirty = dirty or (if (musicListChanged) 32 else 16)
        }
        val composerImpl = composer as ComposerImpl
        if (composerImpl.W(dirty and 1, dirty and 0x91 != 144)) {
            val r = o2.s(Modifier, 130f)
            // Tagging the key with `MUSIC_OFFLINE` keeps this tile from matching the same list
            // shown elsewhere during the transition.
            val key = MusicListSharedElementKey(musicList.id, MusicListSharedElementFrom.MUSIC_OFFLINE)
            val r_1 = m_2.O(withAnimation, r, (withAnimation as g4_2).d(key, composer), animatedVisibilityScope)
            // The action is rebuilt when the list is known to have changed (32), or when a 0x40
            // recheck finds it changed.
            val invalid = composerImpl.f(onAction) or
                ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.h(musicList)))
            val action = onAction
            var onClick = composerImpl.R()
            if (invalid || onClick === Composer.Empty) {
                onClick = MusicListClickAction(action, musicList)
                composerImpl.r0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            OfflineMusicHubListItem(
                musicList,
                r_1.debouncedClickable(onClick = onClick as () -> Unit),
                composer,
                ((dirty shr 3) and 0xe) or MusicListListItem.`$stable`,
                0
            )
            return
        }
        composerImpl.Z()
    }
}
