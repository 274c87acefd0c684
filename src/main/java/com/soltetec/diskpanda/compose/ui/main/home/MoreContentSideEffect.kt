/*
 * Runs after composition to turn the scope's current container object into a RawConstraintSet and
 * hand it on through shared state or a channel.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class MoreContentSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // The first set becomes both start and end; later sets go to the channel.
        if (start.value == null || end.value == null) {
            start.value = constraints
            // Both states then hold the same instance; a null in either one resets both.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is not checked, so if the send fails the
            // set is dropped.
            channel.trySend(constraints)
        }
    }
}
