package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import app.compose.lambda.m_2

import androidx.compose.animation.g4_2
import androidx.compose.animation.o0_2
import androidx.compose.animation.x3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier

import c1.o2

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey

import ff.a_2

/**
 * Item content for the playlist row of the music home list, invoked once per index by the lazy
 * list with the caller's composer.
 */
internal class PlaylistItemContent(
    private val items: List<MusicHomeListItem>,
    private val sharedScope: x3_2,
    private val animatedVisibilityScope: o0_2,
    private val musicListClick: (Int, String) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The low bits of the changed mask mark, per parameter, whether it is known same or known
        // different; 6 and 48 select the scope and index slots.
        var `$dirty` = `$changed`
        if ((`$changed` and 6) == 0) {
            // A scope not yet classified is checked against the composer: 4 marks it changed, 2
            // marks it unchanged.
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).f(`$this$items`))
                4
            else
                2)
        }
        if ((`$changed` and 48) == 0) {
            // Same for the index: 32 means changed, 16 means unchanged.
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).d(index)) 32 else 16)
        }
        // Skips the content when the composer reports nothing to recompose
        if (!(`$composer` as ComposerImpl).W(`$dirty` and 1, (`$dirty` and 147) != 146)) {
            `$composer`.Z()
        } else {
            // Throws if the index is outside the list, so the list must match the count given to
            // the lazy list.
            val item = items[index]
            `$composer`.g0(-1625024247)
            // Only a custom cover is passed through; otherwise the row gets an empty cover and
            // relies on the images list.
            val cover = if (item.customCover == 1) item.cover else ""
            val images = item.images
            val name = item.name
            val customCover = item.customCover == 1
            // The count is both the plural selector and the format argument, so 1 picks the
            // singular form and shows "1".
            val countString = a_2.C(R.plurals.numberOfAudios, item.musicCount, arrayOf(item.musicCount), `$composer`)
            val size = 130f

            // The 130f size is applied before the shared element modifier so both ends of the
            // transition use the same box.
            val sharedElementModifier = o2.s(Modifier, size)
            // The key pairs the playlist id with the music home origin; the destination must build
            // an equal key for the transition to match.
            val musicListSharedElementKey = MusicListSharedElementKey(
                id = item.id,
                from = MusicListSharedElementFrom.MUSIC_HOME
            )
            val listItemSharedElementState =
                (sharedScope as g4_2).d(musicListSharedElementKey, `$composer`)
            val animatedModifier = m_2.O(
                sharedScope,
                sharedElementModifier,
                listItemSharedElementState,
                animatedVisibilityScope
            )

            // The click wrapper is remembered and rebuilt only when the callback or item changes,
            // or on first composition.
            val click = `$composer`.f(musicListClick)
            val songClickInvalid = `$composer`.h(item)
            var composableLambda = `$composer`.R()

            if (click || songClickInvalid || composableLambda === n_2.a) {
                composableLambda =
                    PlaylistItemClick(musicListClick, item)
                `$composer`.r0(composableLambda)
            }
            MusicHomePlaylistItem(
                cover = cover,
                images = images,
                customCover = customCover,
                name = name,
                count = countString,
                modifier = animatedModifier.debouncedClickable(
                    onClick = composableLambda as () -> Unit,
                ),
                composer = `$composer`,
                changed = 0,
                changedX = 0
            )
            // Closes the group opened with the key above; the two calls must stay paired.
            `$composer`.q(false)
        }
    }
}
