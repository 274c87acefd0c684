/*
 * A pager page size fixed at size pixels, regardless of the available space or the page spacing.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

class FillPageWidthSize(private val size: Int) : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        return size
    }

}
