/*
 * Packs three single-argument callbacks into one class, with tag a fixed at 0, 1 or 2 by the
 * constructor used and b to e holding captured values. Branch 0 runs on each animation frame: it
 * reports value and velocity to onUpdate and keeps both in shared holders. When the value crosses
 * bound between frames, it reports the bound instead and calls animationScope.a(). Branches 1 and
 * 2 pass their captured data plus the incoming list scope to recentFileItems or artistDetailItems.
 */
package androidx.compose.foundation.gestures

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.recentFileItems
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.artistDetailItems

/**
 * Several small lambdas sharing one class; [a] selects which body [invoke] runs.
 */
class h_2 : (Any?) -> Any? {
    /**
     * Any value other than 0 or 1 reaches the artistDetailItems branch.
     */
    @JvmField val a: Int
    /**
     * In branch 0 this is the crossing bound; branches 1 and 2 pass it unchanged to their list
     * builders.
     */
    @JvmField val b: Float
    @JvmField val c: Any?
    @JvmField val e: Any?
    @JvmField val d: Any?

    constructor(b: Float, c: kotlin.jvm.internal.c0_2, e: b0_2, d: kotlin.jvm.internal.c0_2) {
        a = 0
        this.b = b
        this.c = c
        this.e = e
        this.d = d
    }

    constructor(c: HomeTabListItemDto.Recent, b: Float, d: (Any?) -> Any?, e: (Any?) -> Any?) {
        a = 1
        this.c = c
        this.b = b
        this.d = d
        this.e = e
    }

    constructor(c: List<*>, d: (Any?) -> Any?, e: (Any?) -> Any?, b: Float) {
        a = 2
        this.c = c
        this.d = d
        this.e = e
        this.b = b
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val lastValue = c as kotlin.jvm.internal.c0_2
                val onUpdate = e as b0_2
                val lastVelocity = d as kotlin.jvm.internal.c0_2
                val animationScope = p1 as androidx.compose.animation.core.n_2
                val valueState: androidx.compose.runtime.r1_2 = animationScope.e
                val value = (valueState.value as Number).toFloat()
                var bound = b
                // The value crossed the bound since the previous frame.
                if (value < bound && lastValue.element > bound ||
                    (valueState.value as Number).toFloat() > bound && lastValue.element < bound
                ) {
                    // For example, bound 50, previous 40 and current 55 is a crossing. Since the
                    // bound is positive and 55 > 50, the bound stays 50 and 50 is reported instead
                    // of 55.
                    val current = (valueState.value as Number).toFloat()
                    val fallbackVelocity = 0f
                    if (bound == 0f) {
                        // Normalizes -0f to 0f.
                        bound = 0f
                    } else if (if (bound > 0f) !(current > bound) else !(current < bound)) {
                        bound = current
                    }
                    onUpdate.a(bound, (animationScope.b() as Number).toFloat())
                    // A NaN velocity is stored as 0, though onUpdate above still received the raw
                    // velocity.
                    lastVelocity.element = if (!(animationScope.b() as Number).toFloat().isNaN()) {
                        (animationScope.b() as Number).toFloat()
                    } else {
                        fallbackVelocity
                    }
                    // The snapped bound becomes the previous value, so the next frame tests for a
                    // crossing against it.
                    lastValue.element = bound
                    animationScope.a()
                } else {
                    // Without a crossing, value and velocity pass through unchanged and both
                    // holders follow the latest frame.
                    onUpdate.a(
                        (valueState.value as Number).toFloat(),
                        (animationScope.b() as Number).toFloat()
                    )
                    lastVelocity.element = (animationScope.b() as Number).toFloat()
                    lastValue.element = (valueState.value as Number).toFloat()
                }
                return Unit
            }
            1 -> {
                val recent = c as HomeTabListItemDto.Recent
                val primaryAction = d as (Any?) -> Unit
                val secondaryAction = e as (Any?) -> Unit
                val listScope = p1 as androidx.compose.foundation.lazy.y_2
                return recentFileItems(recent, b, primaryAction, secondaryAction, listScope)
            }
            else -> return artistDetailItems(
                c as List<*>,
                d as (Any?) -> Unit,
                e as (Any?) -> Unit,
                b,
                p1 as androidx.compose.foundation.lazy.y_2
            )
        }
    }
}
