/*
 * Paints a fixed pattern of colored square blocks on a Canvas, laid out on a four-column by
 * eight-row grid, with the whole mark sized from a single height. Each entry in the block list
 * names a column, a row and a color. The draw pass turns each entry into a rectangle in pixels,
 * and cells not in the list stay transparent.
 */
package com.soltetec.diskpanda.core.ui.player.icons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

/**
 * One cell of the grid, given by column x, row y and its fill color.
 */
private data class FlacBlock(val x: Int, val y: Int, val color: Color)

// Block grid coordinates: x is the column (0..3), y the row (0..7).
private val FLAC_BLOCKS: List<FlacBlock> = listOf(
    // Column 0 (left): top red 2 yellow 3 green 3.
    FlacBlock(0, 0, BadgeColors.FlacRed),
    FlacBlock(0, 1, BadgeColors.FlacRed),
    FlacBlock(0, 2, BadgeColors.FlacYellow),
    FlacBlock(0, 3, BadgeColors.FlacYellow),
    FlacBlock(0, 4, BadgeColors.FlacYellow),
    FlacBlock(0, 5, BadgeColors.FlacGreen),
    FlacBlock(0, 6, BadgeColors.FlacGreen),
    FlacBlock(0, 7, BadgeColors.FlacGreen),
    // Column 1 (second): yellow 3 green 3
    FlacBlock(1, 2, BadgeColors.FlacYellow),
    FlacBlock(1, 3, BadgeColors.FlacYellow),
    FlacBlock(1, 4, BadgeColors.FlacYellow),
    FlacBlock(1, 5, BadgeColors.FlacGreen),
    FlacBlock(1, 6, BadgeColors.FlacGreen),
    FlacBlock(1, 7, BadgeColors.FlacGreen),
    // Column 2 (third): red 1, yellow 3, green 3
    FlacBlock(2, 1, BadgeColors.FlacRed),
    FlacBlock(2, 2, BadgeColors.FlacYellow),
    FlacBlock(2, 3, BadgeColors.FlacYellow),
    FlacBlock(2, 4, BadgeColors.FlacYellow),
    FlacBlock(2, 5, BadgeColors.FlacGreen),
    FlacBlock(2, 6, BadgeColors.FlacGreen),
    FlacBlock(2, 7, BadgeColors.FlacGreen),
    // Column 3 (right): yellow 1, green 3
    FlacBlock(3, 4, BadgeColors.FlacYellow),
    FlacBlock(3, 5, BadgeColors.FlacGreen),
    FlacBlock(3, 6, BadgeColors.FlacGreen),
    FlacBlock(3, 7, BadgeColors.FlacGreen)
)

/**
 * The factor 0.4871795 is 19/39, so grid units stay square. At the default 10 dp height the width
 * is about 4.87 dp, and one unit is about 0.256 dp.
 */
@Composable
fun FlacLogo(modifier: Modifier = Modifier, height: Dp = 10.dp) {
    // 4 columns × 8 rows of 4-unit blocks with 1-unit gaps: 19 × 39 units.
    Canvas(modifier = modifier.width(0.4871795f * height).height(height)) {
        // The sizes come from the measured Canvas size rather than from height, so the grid
        // stretches if a caller's modifier forces other bounds.
        val blockWidth = size.width / 19f * 4f
        val blockHeight = size.height / 39f * 4f
        val gapX = size.width / 19f
        val gapY = size.height / 39f

        // The blocks never overlap, so list order does not change the result. Rows missing from a
        // column, such as rows 0–3 in column 3, are left empty.
        for (block in FLAC_BLOCKS) {
            // The step is 5 units, so column 3 starts at 15 units and ends at 19, the right edge.
            // Row 7 starts at 35 and ends at 39, the bottom edge, which means there is no trailing
            // gap after the last block.
            val px = (blockWidth + gapX) * block.x
            val py = (blockHeight + gapY) * block.y
            drawRect(
                color = block.color,
                topLeft = Offset(px, py),
                size = Size(blockWidth, blockHeight)
            )
        }
    }
}
