/*
 * Placement step for SearchUserItemConstraintLayout2: it holds the measurer, the children and the
 * map used during measure, and passes all three to measurer.e when placement runs.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.w1_2
import androidx.constraintlayout.compose.v_2

internal class SearchUserItemConstraintLayout2Lambda1(
    private val measurer: v_2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<w1_2, Unit> {

    override fun invoke(placementScope: w1_2) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
