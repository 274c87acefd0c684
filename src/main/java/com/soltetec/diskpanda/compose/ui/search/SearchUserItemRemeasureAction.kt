/*
 * Requests a new measurement of the row by changing the state the measure policy reads and by
 * flagging the constraint set.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SearchUserItemRemeasureAction(
    private val remeasureRequesterState:MutableState<Boolean>,
    private val constraintSet:ConstraintSetForInlineDsl
):Function0<Unit>{
    override fun invoke() {
        // Negating the value always produces a change, even on repeated calls, so each call
        // triggers the readers of this state.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        // Marking the constraint set dirty keeps the next measure pass from treating it as
        // unchanged.
        constraintSet.setKnownDirty(true)
    }
}
