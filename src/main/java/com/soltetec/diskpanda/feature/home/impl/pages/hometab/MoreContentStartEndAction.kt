/*
 * Side-effect action that builds a RawConstraintSet from a clone of the scope's container. While
 * start or end is still null, both states receive that same set. After that, each new set is
 * offered to the channel with trySend, which does not suspend.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class MoreContentStartEndAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any>,
): () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
