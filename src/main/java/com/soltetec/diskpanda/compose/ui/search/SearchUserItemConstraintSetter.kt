package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Set start and end constraints to [start] and [end] mutable states,
 * or send them to [channel] once both are set.
 */
class SearchUserItemConstraintSetter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloned, so later changes to the layout do not alter a set already stored or sent.
        val constraints = scope.run {
            RawConstraintSet(containerObject.clone())
        }
        when {
            // Start and end already set: send the new constraints
            start.value != null && end.value != null -> {
                // trySend does not suspend; if the channel cannot take it, this set is dropped.
                channel.trySend(constraints)
            }
            else -> {
                // Record the initial constraints
                start.value = constraints
                // The first call records the same set as both start and end; later calls go to the
                // channel.
                end.value = start.value
            }
        }
    }
}
