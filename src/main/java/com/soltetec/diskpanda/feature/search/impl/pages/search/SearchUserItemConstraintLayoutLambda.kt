/*
 * Each call builds a new value from the scope and either sends it to the channel or stores it in
 * both mutable states, depending on whether both states are already set.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.m
import androidx.constraintlayout.compose.w
import kotlinx.coroutines.channels.l

internal class SearchUserItemConstraintLayoutLambda(
    private val scope: m,
    private val start: MutableState<w?>,
    private val end: MutableState<w?>,
    private val channel: l<w?>
) : () -> Unit {
    override fun invoke() {
        val w = w(scope.a.F())
        // Once both states hold a constraint set, further updates go through the channel
        if (start.value != null && end.value != null) {
            channel.g(w)
        } else {
            start.value = w
            // end gets the instance just stored in start, so both states are now non-null and the
            // next call sends its value to the channel.
            end.value = start.value
        }
    }
}
