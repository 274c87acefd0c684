/*
 * Snapshot callback that clones the scope's current container into a constraint set and routes it.
 * The first snapshot becomes both start and end, and any later one is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class RecentItemHolderLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val next = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both are set again, so start and end refer to the same new set.
        if (start.value == null || end.value == null) {
            start.value = next
            end.value = start.value
        } else {
            // trySend does not suspend the caller, and a set the channel refuses is lost.
            channel.trySend(next)
        }
    }
}
