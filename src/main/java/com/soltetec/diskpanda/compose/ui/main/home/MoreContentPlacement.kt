/*
 * Places measured children by running the measurer's performLayout over the measurables captured
 * at construction.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MoreContentPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Layout work stays in the measurer; this only supplies the scope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
