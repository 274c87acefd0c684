/*
 * Packs five unrelated single-argument callbacks into one class. The int tag a is set by whichever
 * constructor built the object and sends invoke to one branch; b, c and d hold that branch's
 * captured values and are cast back on every call. Branch 0 steps an animation record once per
 * frame and hands the change in value to a callback. Branch 1 clamps an animated value to a limit
 * and feeds the unconsumed part to a scroll scope. Branch 2 draws c with d under a transform,
 * branch 3 places a child at an animated or fixed x, and any other tag forwards to
 * configureSheetAnchors.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material3.ac_2
import androidx.compose.material3.g9_2
import androidx.compose.material3.h9_2
import com.soltetec.diskpanda.core.navigation.BottomSheetNavPresentation
import com.soltetec.diskpanda.core.navigation.configureSheetAnchors
import kotlin.math.roundToLong

/**
 * Several small lambdas sharing one class; [a] selects which body [invoke] runs.
 */
class h6_2 : (Any?) -> Any? {
    /**
     * Values other than 0 to 3 all fall into the configureSheetAnchors branch, so a new body needs
     * a number that no other branch uses.
     */
    @JvmField val a: Int
    /**
     * Holds the time divisor in branch 0, the clamp limit in branch 1, the offset in branch 2, the
     * fallback x in branch 3, and is passed unchanged to configureSheetAnchors.
     */
    @JvmField val b: Float
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(b: Float, c: Any?, d: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }

    /**
     * This constructor always builds branch 0, with c as the animation record and d as the delta
     * callback.
     */
    constructor(c: j6_2, b: Float, d: (Any?) -> Any?) {
        a = 0
        this.c = c
        this.b = b
        this.d = d
    }

    constructor(c: Any?, d: Any?, b: Float, a: Int) {
        this.a = a
        this.c = c
        this.d = d
        this.b = b
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val animation = c as j6_2
                val onDelta = d as (Any?) -> Any?
                val frameTime = p1 as Long
                // Long.MIN_VALUE marks a record that has not seen a frame yet, so taking the
                // current frame time as the start makes the first elapsed time zero.
                if (animation.b == Long.MIN_VALUE) {
                    animation.b = frameTime
                }
                val startValue = animation.e
                val startVector = androidx.compose.animation.core.q_2(startValue)
                val scale = b
                val target = j6_2.f
                // With b of 0 the frame clock is ignored and playTime comes from animation.a.V.
                // Otherwise elapsed time is divided by b and rounded; for example, frame 5000,
                // previous 1000 and b 2.0 give 2000.
                val playTime = if (scale == 0f) {
                    animation.a.V(androidx.compose.animation.core.q_2(startValue), target, animation.c)
                } else {
                    ((frameTime - animation.b) / scale).roundToLong()
                }
                // The value and the new vector below are read at the same playTime from the same
                // old animation.c. Assigning c before reading the value would mix two states.
                val value = (animation.a.W(playTime, startVector, target, animation.c)
                        as androidx.compose.animation.core.q_2).a
                animation.c = animation.a.M(playTime, startVector, target, animation.c)
                        as androidx.compose.animation.core.q_2
                // The start moves to this frame, and startVector was taken from the current e, so
                // each call advances only from the previous frame.
                animation.b = frameTime
                // The delta is old value minus new value: e of 10 and value 7 send 3 to onDelta.
                val delta = animation.e - value
                animation.e = value
                onDelta(delta)
                return Unit
            }
            1 -> {
                val consumedSoFar = c as kotlin.jvm.internal.c0_2
                val scrollScope: w3_2 = d as androidx.compose.foundation.lazy.a0_2
                val animationScope = p1 as androidx.compose.animation.core.n_2
                var limit = b
                var target = 0f
                // A positive limit keeps the smaller of current and limit, and a negative limit
                // keeps the larger, so target never passes limit. For example, limit 100 with
                // current 120 gives 100, and with current 40 gives 40. A limit of 0 leaves target
                // at 0.
                if (limit > 0f) {
                    val current = (animationScope.e.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    target = limit
                } else if (limit < 0f) {
                    val current = (animationScope.e.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    target = limit
                }
                // Only the part not yet consumed is sent: target 40 with 25 already consumed sends
                // 15.
                val delta = target - consumedSoFar.element
                // Stop the animation once a delta is not fully consumed or the target is reached early.
                if (delta != scrollScope.a(delta) || target != (animationScope.e.value as Number).toFloat()) {
                    animationScope.a()
                }
                // The counter grows by the requested delta even when scrollScope.a took less.
                consumedSoFar.element += delta
                return Unit
            }
            2 -> {
                val offset = b
                val shape = c as androidx.compose.ui.graphics.g_2
                val style = d as androidx.compose.ui.graphics.o_2
                val drawScope = (p1 as e2.c_2) as androidx.compose.ui.node.n0_2
                drawScope.a()
                val canvasScope: e2.b_2 = drawScope.a
                val drawContext: a2.o_2 = canvasScope.b
                // The value read here is handed back to a1.m_2.K in finally, so that step runs
                // even when drawing throws.
                val previousSize = drawContext.P()
                drawContext.F().m()
                try {
                    val transform = drawContext.b as si.c_2
                    transform.n0(offset, 0f)
                    transform.k0(0L, 45f)
                    canvasScope.d(shape, style)
                } finally {
                    a1.m_2.K(drawContext, previousSize)
                }
                return Unit
            }
            3 -> {
                val placeable = c as androidx.compose.ui.layout.Placeable
                val state = d as ac_2
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // A null state.e places the child at x = b; otherwise x is the animation's d()
                // value. toInt truncates toward zero, so 12.8 becomes 12, and y is always 0.
                val animation: androidx.compose.animation.core.e_2? = state.e
                androidx.compose.ui.layout.Placeable.PlacementScope.t(
                    placementScope,
                    placeable,
                    (if (animation != null) (animation.d() as Number).toFloat() else b).toInt(),
                    0
                )
                return Unit
            }
            else -> return configureSheetAnchors(
                c as BottomSheetNavPresentation,
                d as Array<g9_2>,
                b,
                p1 as h9_2
            )
        }
    }
}
