/*
 * Extends a2_2 with extra node state. n0 hands its block to v wrapped in f2_2. s0 and t0 launch
 * g2_2 and h2_2 on the node's coroutine scope, but only while attached and only when y or z
 * differs from the shared no-op in e2_2. y0 returns x. v is lateinit, so n0 throws if it runs
 * before v is assigned.
 */
package androidx.compose.foundation.gestures

class i2_2(
    filter: (Any?) -> Any?,
    enabled: Boolean,
    interaction: androidx.compose.foundation.interaction.l?,
    constraint: o3_2?
) : a2_2(filter, enabled, interaction, constraint) {
    @JvmField var A: Boolean = false
    lateinit var v: j2_2
    @JvmField var w: o3_2? = null
    @JvmField var x: Boolean = false
    @JvmField var y: ((Any?, Any?, Any?) -> Any?)? = null
    @JvmField var z: ((Any?, Any?, Any?) -> Any?)? = null

    override suspend fun n0(block: y1_2) {
        v.a(f2_2(block, this, null))
    }

    override fun s0(value: Long) {
        // Skipped when the callback is the shared no-op.
        if (isAttached && y != e2_2.a) {
            // UNDISPATCHED starts the coroutine in the calling thread until its first suspension.
            kotlinx.coroutines.d0_2.C(
                coroutineScope,
                null,
                kotlinx.coroutines.b0_2.UNDISPATCHED,
                g2_2(this, value, null),
                1
            )
        }
    }

    override fun t0(event: f1_2) {
        // Skipped when the callback is the shared no-op.
        if (isAttached && z != e2_2.b) {
            kotlinx.coroutines.d0_2.C(
                coroutineScope,
                null,
                kotlinx.coroutines.b0_2.UNDISPATCHED,
                h2_2(this, event, null),
                1
            )
        }
    }

    override fun y0(): Boolean {
        return x
    }
}
