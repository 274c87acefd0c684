/*
 * Packs many two-argument callbacks into one class, with the caseId fixed at construction choosing
 * the branch that invoke runs. Several branches reduce a state object in p2 to a list, map or
 * single value, returning null when there is nothing to keep. Others forward a Composer and an Int
 * flag word, or pass an Int to a method on a layout receiver in p1. Each branch casts p1 and p2
 * itself, so a caseId must be paired with arguments of matching runtime types or the cast throws.
 */
package app.ui.lambdas

import app.ui.lambdas.k_2
import app.ui.lambdas.n_2
import androidx.compose.foundation.c3_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.f0_2
import androidx.compose.foundation.lazy.j0_2
import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.foundation.lazy.staggeredgrid.z_2
import androidx.compose.foundation.text.i2_2
import androidx.compose.material.d0_2
import androidx.compose.material3.g9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.internal.r0_2
import androidx.compose.material3.ja_2
import androidx.compose.material3.ka_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.v3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l0
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.snapshots.q_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.text.input.a0_2
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.RuleHintScreenContent

/** 合并的 Function2<Any?, Any?, Any?>，caseId 选择分支 */
class SwitchFunction2(val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * A caseId outside 0 to 28, negative ones included, reaches the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            // Any MutableState that is not also a q_2 is rejected with the exception below.
            val state = p2 as MutableState<*>
            if (state !is q_2<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = state.value
            // p1 and the current value go to the function in a0_2.d.b; a null result makes the
            // branch return null, otherwise the result is wrapped with state.a() in an r1_2.
            val saved = (a0_2.d.b as Function2<Any?, Any?, Any?>).invoke(p1, value)
            if (saved != null) r1_2(saved, state.a() as y2_2<Any?>) else null
        }
        1 -> {
            val holder = p2 as k_2
            val saved = holder.a as MutableMap<Any?, Any?>
            val entries = holder.b
            val keys = entries.b
            val values = entries.c
            val metadata = entries.a
            // 按 8 个槽位一组扫描元数据，只处理已占用的槽位
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Earlier groups get 8 slots and the last group gets 7: with lastGroup 2,
                        // group 0 gives (-2).inv() = 1 and 1 ushr 31 = 0, so 8; group 2 gives
                        // (0).inv() = -1 and ushr 31 = 1, so 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // Only the low byte is tested, and the shift by 8 after each slot
                            // brings the next one down; index is group*8+slot, so slot 3 of group
                            // 2 reads keys[19].
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val childValues = (values[index] as n_2).e()
                                // Empty child values remove the key, so saved keeps only non-empty
                                // entries, and non-empty values overwrite any earlier value under
                                // the same key.
                                if (childValues.isEmpty()) {
                                    saved.remove(key)
                                } else {
                                    saved[key] = childValues
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            if (saved.isNotEmpty()) saved else null
        }
        2 -> p2
        3 -> RuleHintScreenContent(p1 as Composer, p2 as Int)
        4 -> (p2 as c3_2).a.l()
        5 -> { val listState = p2 as j0_2; listOf(listState.e.b.l(), listState.e.c.l()) }
        6 -> androidx.compose.foundation.lazy.grid.d_2(androidx.constraintlayout.compose.a_2.b(1))
        7 -> { val gridState = p2 as f0_2; listOf(gridState.d.b.l(), gridState.d.c.l()) }
        8 -> { val map = (p2 as s1_2).e()
            if (map.isNotEmpty()) map else null }
        9 -> { val position = (p2 as z_2).c; listOf(position.c as IntArray, position.d as IntArray) }
        10 -> { val state = p2 as androidx.compose.foundation.pager.c_2
            // The middle element is clamped, so 0.8 becomes 0.5 and -0.7 becomes -0.5.
            listOf((state.d.d as o1_2).l(), (state.d.e as n1_2).l().coerceIn(-0.5f, 0.5f), state.m()) }
        11 -> { val position = p2 as i2_2; listOf(position.a.l(), (position.f.value as Orientation) == Orientation.Vertical) }
        12 -> { val composer = p1 as Composer; val changed = p2 as Int
            val composerImpl = composer as l0
            // W gets the lowest bit and whether the two lowest bits differ from 2: changed = 2
            // gives 0 and false, and changed = 3 gives 1 and true. Z runs only when W returns
            // false, and cases 13 and 14 repeat this branch exactly.
            if (!composerImpl.W(changed and 1, (changed and 3) != 2)) composerImpl.Z()
            Unit }
        13 -> { val composer = p1 as Composer; val changed = p2 as Int
            val composerImpl = composer as l0
            if (!composerImpl.W(changed and 1, (changed and 3) != 2)) composerImpl.Z()
            Unit }
        14 -> { val composer = p1 as Composer; val changed = p2 as Int
            val composerImpl = composer as l0
            if (!composerImpl.W(changed and 1, (changed and 3) != 2)) composerImpl.Z()
            Unit }
        15 -> (p2 as androidx.compose.material.c0_2).a.e.value as d0_2
        16 -> { val content = androidx.compose.material.g_2.b
            val composer = p1 as Composer; val changed = p2 as Int
            val composerImpl = composer as l0
            // Same test as case 12, but a true result runs the content from g_2.b with 0 as its
            // own flag word, and only a false one calls Z.
            if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                val receiver: Any? = null
                // No receiver scope is available here, so the content gets null as its receiver.
                content.invoke(receiver, composer, 0)
            } else composerImpl.Z()
            Unit }
        17 -> { val state = p2 as v3_2
            listOf(state.b(), (state.e.value as r0_2).e, state.a.a, state.a.b, state.a()) }
        // Cases 24 to 27 reuse the calls of 18 to 21 in the order M, P, F, d, so each caseId
        // stands for the call written beside it, not for its place in a run.
        18 -> (p1 as androidx.compose.ui.layout.a0_2).F(p2 as Int)
        19 -> (p1 as androidx.compose.ui.layout.a0_2).P(p2 as Int)
        20 -> (p1 as androidx.compose.ui.layout.a0_2).d(p2 as Int)
        21 -> (p1 as androidx.compose.ui.layout.a0_2).M(p2 as Int)
        22 -> (p2 as g9_2).d.g.value as h9_2
        23 -> (p2 as ja_2).a.g.value as ka_2
        24 -> (p1 as androidx.compose.ui.layout.a0_2).M(p2 as Int)
        25 -> (p1 as androidx.compose.ui.layout.a0_2).P(p2 as Int)
        26 -> (p1 as androidx.compose.ui.layout.a0_2).F(p2 as Int)
        27 -> (p1 as androidx.compose.ui.layout.a0_2).d(p2 as Int)
        28 -> { val state = p2 as rc_2; listOf(state.a, state.c.l(), state.b.l()) }
        else -> (p2 as androidx.compose.material3.pulltorefresh.t_2).a.d() as Float
    }
}
