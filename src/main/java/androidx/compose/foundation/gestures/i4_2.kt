/*
 * Packs four bound two-argument function references into one class, with tag a picking the body.
 * Tags 0 and 1 read a from an e3.q_2 and launch n4_2 or m4 on the scope returned by target.x.c().
 * Tag 2 handles a pull-refresh release. Any other tag calls a on an x1.c_2 receiver with the
 * composer and the change flags.
 */
package androidx.compose.foundation.gestures

/**
 * Several bound function references sharing one class; [a] selects which body [invoke] runs.
 */
class i4_2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val a: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val value = (p1 as e3.q_2).a
                val target = receiver as q4_2
                kotlinx.coroutines.d0_2.C(target.x.c(), null, null, n4_2(target, value, null), 3)
                return Unit
            }
            1 -> {
                val value = (p1 as e3.q_2).a
                val target = receiver as q4_2
                kotlinx.coroutines.d0_2.C(target.x.c(), null, null, m4(target, value, null), 3)
                return Unit
            }
            2 -> {
                val available = (p1 as Number).toFloat()
                val state = receiver as androidx.compose.material.pullrefresh.j_2
                val refreshing = state.b()
                val distance: androidx.compose.runtime.n1_2 = state.f
                var consumed = 0f
                if (!refreshing) {
                    // The stored action runs only when state.a() exceeds state.g.l().
                    if (state.a() > state.g.l()) {
                        (state.b.value as () -> Any?).invoke()
                    }
                    kotlinx.coroutines.d0_2.C(
                        state.a,
                        null,
                        null,
                        androidx.compose.material.pullrefresh.i_2(state, 0f, null),
                        3
                    )
                    // The distance is read before it is reset on the next line. Available is
                    // reported as consumed unless the distance was already 0 or available is
                    // negative: distance 30 with available 12 returns 12, and available -5 returns
                    // 0. While refreshing, the method returns 0 and changes nothing.
                    consumed = if (distance.l() == 0f || available < 0f) 0f else available
                    distance.q(0f)
                }
                return consumed
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                (receiver as x1.c_2).a(composer, changed)
                return Unit
            }
        }
    }
}
