package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import app.compose.lambda.m_2

import androidx.compose.animation.g4_2
import androidx.compose.animation.o0_2
import androidx.compose.animation.u3_2
import androidx.compose.animation.x3_2
import androidx.compose.foundation.a0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier

import c1.o2

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

/**
 * Item content for an artist in the music home list, run once per index.
 */
internal class ArtistItemContent(
    private val items: List<MusicArtistListItem>,
    private val sharedScope: x3_2,
    private val animatedVisibilityScope: o0_2,
    private val artistClick: (MusicArtistListItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        // Scope not yet classified: 4 if the composer sees it changed, 2 if not.
        if ((`$changed` and 6) == 0) {
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).f(`$this$items`)) 4 else 2)
        }
        if ((`$changed` and 48) == 0) {
            // Index not yet classified: 32 if changed, 16 if not.
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).d(index)) 32 else 16)
        }
        // Skips the content when the composer reports nothing to recompose
        if (!(`$composer` as ComposerImpl).W(`$dirty` and 1, (`$dirty` and 147) != 146)) {
            `$composer`.Z()
        } else {
            // Throws if the index is outside the artists list.
            val item = items[index]
            `$composer`.g0(-166652085)


            val cover = item.cover
            val name = item.name
            // The key pairs the artist id with the music home origin; the destination must build
            // an equal key.
            val key =
                MusicHomeArtistSharedElementKey(
                    id = item.id,
                    MusicHomeArtistSharedElementFrom.MUSIC_HOME
                )
            val sharedElementState: u3_2 = (sharedScope as g4_2).d(key, `$composer`)
            // Here the shared element modifier comes first and the 90f size after it, the reverse
            // of the playlist row.
            val animatedModifier = m_2.O(
                sharedScope,
                Modifier,
                sharedElementState,
                animatedVisibilityScope
            )
            val size = 90f
            val musicListSharedElementModifier = o2.s(animatedModifier, size)
            val clickChanged = `$composer`.f(artistClick)
            // Both inputs are compared with f here, where the playlist row uses h for the item.
            val itemChanged = `$composer`.f(item)
            var composableLambda2 = `$composer`.R()
            // The click wrapper is rebuilt only when the callback or item changes, or on first
            // composition.
            if (clickChanged || itemChanged || composableLambda2 === n_2.a) {
                composableLambda2 = ArtistItemClick(artistClick, item)
                `$composer`.r0(composableLambda2)
            }
            ArtistsItem(
                cover = cover,
                name = name,
                modifier = (a0_2.l(
                    musicListSharedElementModifier,
                    false,
                    null,
                    null,
                    composableLambda2 as () -> Unit,
                    15
                )),
                composer = `$composer`,
                changed = 0,
                changedX = 0
            )
            // Closes the group opened with the key above.
            `$composer`.q(false)
        }
    }
}
