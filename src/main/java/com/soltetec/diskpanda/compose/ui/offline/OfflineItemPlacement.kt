/*
 * Placement lambda that passes the scope it is given, together with the stored measurables, to the
 * measurer's performLayout.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class OfflineItemPlacement(

    val measurer: Measurer,
    val measurables: List<Measurable>

) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
