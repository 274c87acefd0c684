/*
 * Places measured children by delegating the placement pass to the measurer's performLayout on the
 * stored measurables.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MediaMoreContentPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Placement uses the measurables captured at construction.
        with(measurer) { scope.performLayout(measurables) }
    }

}
