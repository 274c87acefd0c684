// Stand-in for the unserved library compose-grid (cheonjaeung): only the members this app calls.
package com.cheonjaeung.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** How a grid divides its width into columns. */
sealed interface SimpleGridCells {
    /** As many columns as fit with each at least [minSize] wide. */
    class Adaptive(val minSize: Dp) : SimpleGridCells

    /** Exactly [count] columns. */
    class Fixed(val count: Int) : SimpleGridCells
}

/**
 * Non-lazy grid: the children are placed left to right in rows of equal-width cells; each row is as
 * tall as its tallest child.
 */
@Composable
fun VerticalGrid(
    columns: SimpleGridCells,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable () -> Unit,
) {
    val hSpacing = horizontalArrangement.spacing
    val vSpacing = verticalArrangement.spacing
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val hGap = hSpacing.roundToPx()
        val vGap = vSpacing.roundToPx()
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth.coerceAtLeast(0)
        val count = when (columns) {
            is SimpleGridCells.Fixed -> columns.count.coerceAtLeast(1)
            is SimpleGridCells.Adaptive -> {
                val min = columns.minSize.roundToPx().coerceAtLeast(1)
                ((width + hGap) / (min + hGap)).coerceAtLeast(1)
            }
        }
        val cellWidth = ((width - hGap * (count - 1)) / count).coerceAtLeast(0)
        val placeables = measurables.map {
            it.measure(Constraints(minWidth = cellWidth, maxWidth = cellWidth))
        }
        val rows = placeables.chunked(count)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val height = (rowHeights.sum() + vGap * (rows.size - 1).coerceAtLeast(0))
            .coerceIn(constraints.minHeight, if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MAX_VALUE)
        layout(width, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, p -> p.placeRelative(c * (cellWidth + hGap), y) }
                y += rowHeights[r] + vGap
            }
        }
    }
}

