/*
 * Places the measured children by using the positions the measurer solved in its last measure
 * pass.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class SearchUserItemLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // This call must run after performMeasure on the same measurer and the same measurables,
        // because it places the results of that measurement.
        measurer.performLayout(scope, measurables)
    }
}
