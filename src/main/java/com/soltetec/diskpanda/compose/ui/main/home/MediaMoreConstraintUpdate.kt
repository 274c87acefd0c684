/*
 * Each call takes a snapshot of a ConstraintLayoutScope's current constraints as a new
 * RawConstraintSet. Until both states hold a set, the snapshot fills start and end. After that,
 * every snapshot is offered to the channel for whatever consumes it. Because trySend does not
 * suspend, a full or closed channel drops that snapshot.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class MediaMoreConstraintUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // The set is built from a clone of containerObject, not from the live object the scope
        // keeps editing.
        val newSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = newSet
            // end is given the same instance as start, so both states begin from one identical
            // set.
            end.value = start.value
            return
        }
        channel.trySend(newSet)
    }
}
