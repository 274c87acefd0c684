/*
 * Tracks a non-negative over-pull distance, scaled by distanceMultiplier for display.
 */
package com.soltetec.diskpanda.compose.ui.common.collapsing

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

class BottomOverPullState(
    private val distanceMultiplier: Float = 1f
) {
    private var distancePulled by mutableFloatStateOf(0f)
    val overPullDistance by derivedStateOf { distancePulled * distanceMultiplier }

    internal fun onPull(originPullDelta: Float): Float {
        // An upward delta is negative, so it is negated here to grow the distance. For example,
        // distance 10 with delta +15 clamps to 0 and returns 10.
        val pullDelta = -originPullDelta
        val previousPullDistance = distancePulled
        distancePulled = (distancePulled + pullDelta).coerceAtLeast(0f)
        val consumed = distancePulled - previousPullDistance
        return -consumed
    }

    internal fun onRelease(velocity: Float): Float {
        val released = when {
            // Velocity is consumed only when something was pulled and the velocity is not
            // positive. The distance resets either way.
            distancePulled == 0f || velocity > 0 -> 0f
            else -> velocity
        }
        distancePulled = 0f
        return released
    }
}
