/*
 * Routes vertical drag deltas from nested scrolling into pull and release callbacks for an
 * over-pull effect at the bottom of a list. Upward drag left over after the child scrolls and
 * downward drag before the child scrolls both go to onPull, and fling velocity goes to onRelease.
 * When consume is false the callbacks still run, but nothing is reported as consumed.
 */
package com.soltetec.diskpanda.compose.ui.common.collapsing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

private class BottomOverPullNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (velocity: Float) -> Float,
    private val enabled: Boolean,
    private val consume: Boolean,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        enabled.not() -> Offset.Zero
        source == NestedScrollSource.Drag && available.y < 0 -> {
            Offset(
                x = 0f,
                y = onPull(available.y)
            )
        }
        else -> Offset.Zero
    }.let {
        if (consume) it else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(x = 0f, y = onRelease(available.y))
            .let { if (consume) it else Velocity.Zero }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        enabled.not() -> Offset.Zero
        // Downward drag is offered before the child scrolls, so an existing pull shrinks first.
        // onPull returns only the part it took back.
        source == NestedScrollSource.Drag && available.y > 0 -> {
            Offset(
                x = 0f,
                y = onPull(available.y)
            )
        }
        else -> Offset.Zero
    }.let {
        if (consume) it else Offset.Zero
    }
}
