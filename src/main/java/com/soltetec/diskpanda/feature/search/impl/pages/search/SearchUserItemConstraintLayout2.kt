/*
 * Measures and places the children of the search user item through a constraint measurer, and
 * hands intrinsic sizes to d1_2 helpers along with this policy. measure passes the incoming
 * constraints, layout direction, constraint set, children, an empty map and the optimization level
 * to measurer.f, then wraps the same measurer, children and map in the placement lambda. Two state
 * reads in measure tie it to outside writes.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.d1_2
import androidx.constraintlayout.compose.r_2
import androidx.constraintlayout.compose.v_2

import java.util.LinkedHashMap

internal class SearchUserItemConstraintLayout2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: v_2,
    private val constraintSet: r_2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun maxIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return d1_2.b(this, measureScope, measurables, width)
    }

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return d1_2.d(this, measureScope, measurables, height)
    }

    override fun measure(
        measureScope: MeasureScope,
        list: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // A new map on each call; the same instance goes to measurer.f and to the placement
        // lambda, so whatever f records there is what placement reads.
        val map = LinkedHashMap<Measurable, Placeable>()
        // Read only for its effect: a state read during measure is tracked by Compose, so a later
        // write to this state runs measure again.
        this.contentTracker.value
        val size = this.measurer.f(
            constraints,
            measureScope.layoutDirection,
            this.constraintSet,
            list,
            map,
            this.optimizationLevel
        )
        // SearchUserItemConstraintLayout3 flips a state of this kind; when the two share it, each
        // flip runs measure again.
        this.remeasureRequesterState.value
        val placement = SearchUserItemConstraintLayout2Lambda1(this.measurer, list, map)
        // Width is packed in the high 32 bits, height in the low 32 bits
        return measureScope.J((size shr 32).toInt(), (size and 0xffffffffL).toInt(), emptyMap(), placement)
    }

    override fun minIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return d1_2.f(this, measureScope, measurables, width)
    }

    override fun minIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return d1_2.h(this, measureScope, measurables, height)
    }
}
