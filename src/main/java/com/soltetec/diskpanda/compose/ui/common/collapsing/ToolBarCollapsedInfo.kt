/*
 * Holds a toolbar's collapse progress together with its height as one value.
 */
package com.soltetec.diskpanda.compose.ui.common.collapsing

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
data class ToolBarCollapsedInfo(
    val progress: Float,
    val toolBarHeight: Dp
)
