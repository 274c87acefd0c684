/*
 * Requests a remeasure by flipping a boolean state and setting constraintSet.d to true.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.r_2

internal class SearchUserItemConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: r_2,
) : Function0<Unit> {
    override fun invoke() {
        val requester = this.remeasureRequesterState
        // Negating instead of assigning true makes every call a change, whether the value was true
        // or false.
        requester.value = !requester.value
        this.constraintSet.d = true
    }
}
