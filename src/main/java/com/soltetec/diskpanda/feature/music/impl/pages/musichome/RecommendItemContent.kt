/*
 * Composes one recommendation row of a lazy list, handing the hub item group at the index, a file
 * click wrapper, a more click wrapper and a width modifier to MultiMusicItemContent. invoke builds
 * a dirty bit mask from the scope and index checks and skips the row when W returns false.
 * Otherwise it caches both wrappers through the composer, so they are rebuilt only after their
 * inputs change or when nothing is stored.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import c1.o2

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

internal class RecommendItemContent(
    private val items: List<List<MusicHomeHubItem>>,
    private val recommendFileClick: (Int, String) -> Unit,
    private val item: MusicHomeHubItem,
    private val fileMoreItemClick: (MusicHomeHubItem) -> Unit,
    private val width: Float
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        // Bits in mask 6 describe the scope; if the caller passed them as zero, f decides between
        // adding 4 and 2.
        if ((`$changed` and 6) == 0) {
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).f(`$this$items`))
                4
            else
                2)
        }
        // Mask 48 does the same for the index through d; changed 0 with both checks false yields 2
        // or 16, which is 18.
        if ((`$changed` and 48) == 0) {
            `$dirty` = `$dirty` or (if ((`$composer` as ComposerImpl).d(index)) 32 else 16)
        }
        // Skips the content when the composer reports nothing to recompose
        if (!(`$composer` as ComposerImpl).W(`$dirty` and 1, (`$dirty` and 147) != 146)) {
            `$composer`.Z()
        } else {
            // The local shadows the field and holds one group; an index outside items throws.
            val items = items[index]
            `$composer`.g0(-691813390)
            val fileClickChanged = `$composer`.f(recommendFileClick)
            val itemChanged = `$composer`.h(item)
            var composableLambda2 = `$composer`.R()
            // Built from the constructor item rather than the group, the wrapper is replaced when
            // either flag is true or the stored value is Composer.Empty.
            if (fileClickChanged || itemChanged || composableLambda2 === Composer.Empty) {
                composableLambda2 = RecommendFileClick(
                    recommendFileClick,
                    item
                )
                `$composer`.r0(composableLambda2)
            }
            val click = composableLambda2 as (MusicHomeHubItem) -> Unit
            val composerImpl =
                `$composer` as ComposerImpl
            val moreClickChanged = composerImpl.f(
                fileMoreItemClick
            )
            var composableLambda = `$composer`.R()
            // This wrapper depends only on fileMoreItemClick, so a change to item alone leaves the
            // stored one in place.
            if (moreClickChanged || composableLambda === Composer.Empty) {
                composableLambda = RecommendFileMoreClick(fileMoreItemClick)
                `$composer`.r0(composableLambda)
            }
            MultiMusicItemContent(
                items = items,
                click = click,
                moreClick = composableLambda as (MusicHomeHubItem) -> Unit,
                modifier = o2.s(
                    Modifier,
                    width
                ),
                composer = `$composer`,
                changed = 0,
                changedX = 0
            )
            `$composer`.q(false)
        }
    }
}
