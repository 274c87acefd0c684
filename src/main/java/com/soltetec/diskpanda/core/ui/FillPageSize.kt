/*
 * A pager page size equal to a fraction of the available space, rounded to whole pixels; 0.8 over
 * 1080 px gives 864. Page spacing is ignored.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class FillPageSize(private val fraction: Float = 1f) : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        return (availableSpace * fraction).roundToInt()
    }

}
