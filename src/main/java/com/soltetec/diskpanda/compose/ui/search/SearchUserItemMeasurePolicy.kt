/*
 * Measures the row's children through the constraint measurer and returns a layout whose size is
 * the size the measurer solved. It reads two shared states so that changes to the content or a
 * remeasure request cause it to run again.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class SearchUserItemMeasurePolicy(
    private val contentTracker:MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState:MutableState<Boolean>
):MeasurePolicy{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is not used. Reading it subscribes this measure pass to the content tracker,
        // which the content writes on every composition.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Reading this state subscribes the pass to the boolean that the remeasure action toggles,
        // so each toggle causes another measurement.
        remeasureRequesterState.value
        val placeBlock = SearchUserItemLayoutPlacement(measurer,measurables)
        return layout(size.width, size.height, placementBlock = placeBlock)
    }
}
