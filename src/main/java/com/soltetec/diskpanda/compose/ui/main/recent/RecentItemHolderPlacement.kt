/*
 * Places the measured children by handing the placement scope and the measurables straight to the
 * ConstraintLayout Measurer.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class RecentItemHolderPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
