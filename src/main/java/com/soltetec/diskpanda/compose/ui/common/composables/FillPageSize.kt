/*
 * Sizes each pager page as a fraction of the available main-axis space and ignores page spacing.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class FillPageSize(private val fraction: Float = 1f) : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        // For example, 1080 px × 0.8 gives 864 px.
        return (availableSpace * fraction).roundToInt()
    }
}
