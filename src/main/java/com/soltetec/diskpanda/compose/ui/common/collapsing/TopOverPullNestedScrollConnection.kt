/*
 * Forwards vertical drag deltas to onPull and fling velocity to onRelease, and reports the amounts
 * they return as consumed only when consume is set. Upward drags reach onPull before the child
 * scrolls, while downward drags reach it only with what the child left over.
 */
package com.soltetec.diskpanda.compose.ui.common.collapsing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class TopOverPullNestedScrollConnection(
    private val onPull: (pullOffsetY: Float) -> Float,
    private val onRelease: suspend (velocityY: Float) -> Float,
    private val enabled: Boolean,
    private val consume: Boolean
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) {
            return Offset.Zero
        }

        // Only positive y left after the child scrolled, such as pulling down past the top edge,
        // reaches onPull.
        return if (source == NestedScrollSource.Drag && available.y > 0f) {
            val pulled = onPull(available.y)
            // The pulled amount is only reported as consumed when requested
            if (consume) Offset(0f, pulled) else Offset.Zero
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // This runs whether or not enabled is set, and the returned velocity counts as consumed
        // only when consume is true.
        val released = onRelease(available.y)
        return if (consume) Velocity(0f, released) else Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) {
            return Offset.Zero
        }

        // A negative y (an upward drag) goes to onPull before the child sees it, so any amount
        // reported as consumed reduces the child's scroll.
        return if (source == NestedScrollSource.Drag && available.y < 0f) {
            val pulled = onPull(available.y)
            if (consume) Offset(0f, pulled) else Offset.Zero
        } else {
            Offset.Zero
        }
    }
}
