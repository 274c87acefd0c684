/*
 * Placement callback that passes the placement scope, the captured measurables and the placeable
 * map to the measurer's e in a single call. It adds no logic of its own.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MoreContentMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (
    @JvmSuppressWildcards Placeable.PlacementScope
) -> Unit {
    override fun invoke(p1: @JvmSuppressWildcards Placeable.PlacementScope) {
        measurer.e(
            p1,
            measurables,
            placeableMap
        )
    }
}
