/*
 * When invoked during placement, this layout block hands its stored measurables to the measurer's
 * performLayout, which positions them.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class RecentDirItemLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
