package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a straight path from [start] to [end] as a stroke of the given [width], with the default
 * stroke cap and join.
 */
fun DrawScope.pathDefaultDraw(
    color: Color,
    start: Offset,
    end: Offset,
    width: Float,
) {
    val path = Path().apply {
        moveTo(start.x, start.y)
        lineTo(end.x, end.y)
    }
    drawPath(path = path, color = color, style = Stroke(width = width))
}
