/*
 * Gives every pager page the same fixed main-axis size in pixels, whatever space or spacing is
 * available.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

class FillPageWidthSize(private val size: Int) : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ) = size
}
