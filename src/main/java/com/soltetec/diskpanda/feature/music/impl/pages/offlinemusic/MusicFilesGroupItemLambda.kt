/*
 * Draws one files-group item of the offline music files row. The group at the given index becomes
 * a column with one OfflineMusicFileRowItem per file. Each row's click goes through a
 * MusicFileRowClickAction to onAction. MusicFilesLazyRowContent builds this with the same
 * filesGroups list it uses to size the lazy list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.d1_2
import androidx.compose.ui.node.i_2
import c1.j_2
import c1.o2
import c1.x_2
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

class MusicFilesGroupItemLambda(
    private val items: List<List<OfflineTracksFileItem>>,
    private val columnWidth: Float,
    private val onAction: (OfflineMusicAction) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // Only when changed has no bits under mask 6 (and, below, under 0x30) does dirty take 4 or
        // 2 from the scope check and 32 or 16 from the index check; changed 0 with both checks
        // false gives 2 or 16 = 18.
        if (changed and 6 == 0) {
            dirty = (if ((composer as ComposerImpl).f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).d(index)) 32 else 16)
        }
        val composerImpl = composer as ComposerImpl
        // The second argument is false only when dirty's bits under 0x93 equal exactly 146; dirty
        // 18 keeps 18 and passes true.
        if (composerImpl.W(dirty and 1, dirty and 0x93 != 146)) {
            val group = items[index]
            composerImpl.g0(132900294)
            // Column node holding the files of this group, one row per file
            val columnModifier = o2.s(Modifier, columnWidth)
            val measurePolicy = x_2.a(j_2.c, b_2.m, composer, 0)
            val compoundKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materializedModifier = a_2.c(composer, columnModifier)
            val factory = i_2.b
            composerImpl.k0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.u0()
            }
            androidx.compose.runtime.i_2.L(composer, measurePolicy, i_2.f)
            androidx.compose.runtime.i_2.L(composer, localMap, i_2.e)
            androidx.compose.runtime.i_2.L(composer, compoundKeyHash, i_2.g)
            androidx.compose.runtime.i_2.H(composer, i_2.h)
            androidx.compose.runtime.i_2.L(composer, materializedModifier, i_2.d)
            composerImpl.g0(-1416654877)
            group.forEachIndexed { fileIndex, item ->
                composerImpl.d0(1841671442, item.fid)
                val invalid = composerImpl.f(onAction) or composerImpl.h(item)
                var onClick = composerImpl.R()
                // A new MusicFileRowClickAction is built when either check reports true or the
                // stored slot is Composer.Empty, the runtime marker for no stored value; otherwise
                // the stored instance is reused.
                if (invalid || onClick === Composer.Empty) {
                    onClick = MusicFileRowClickAction(onAction, item)
                    composerImpl.r0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                OfflineMusicFileRowItem(item, onClick as () -> Unit, composer, OfflineTracksFileItem.`$stable`)
                // A spacer separates every row from the next one
                if (fileIndex != group.lastIndex) {
                    composerImpl.g0(1257757246)
                    com.google.android.gms.internal.measurement.b_2.u(Modifier, 10f, composer, composerImpl, false)
                } else {
                    // In a group of three files, indices 0 and 1 get the spacer and index 2 lands
                    // here, so the last row has none; an empty group emits no rows at all.
                    composerImpl.g0(1245470551)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            }
            d1_2.x(composerImpl, false, true, false)
            // This return means the call below runs only when the check at the top of the block
            // gives false.
            return
        }
        composerImpl.Z()
    }
}
