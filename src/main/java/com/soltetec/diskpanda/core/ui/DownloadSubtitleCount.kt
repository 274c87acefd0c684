/*
 * Draws a small "CC" subtitle badge whose outline depends on a count. A positive count draws the
 * outline on a Canvas through drawRoundedPill, leaves the top-left corner open and puts the count
 * digits there. Zero or a negative count uses a plain rounded border around the same label
 * instead. Both branches take the corner radius from height and the stroke width from radius, as
 * raw pixel values.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DownloadSubtitleCount(
    height: Float = 16f,
    fontSize: Float = 24f,
    radius: Float = 4f,
    count: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Any count of one or more takes the drawn outline, and zero or negative counts fall through
    // to the bordered box below.
    if (count > 0) {
        Box(
            modifier = modifier
        ) {
            // matchParentSize lets the canvas fill the size the Box gets from modifier and the
            // label, without adding to that measurement.
            Canvas(
                modifier = Modifier.matchParentSize(),
                onDraw = {
                    // height is the corner radius, radius the stroke width
                    drawRoundedPill(this, color, height, radius, fontSize)
                }
            )
            Text(
                text = "CC",
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // The count is aligned to the top-left and shifted 1 dp left and 6 dp up, so it lands
            // over the gap the path leaves open in that corner.
            Text(
                text = count.toString(),
                modifier = Modifier
                    .offset(x = (-1).dp, y = (-6).dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .align(Alignment.TopStart),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    } else {
        // The same pixel values go through pxToDp here so the border follows the drawn outline:
        // width comes from radius and corner radius from height, and toInt drops any fraction
        // first, so 4.7 becomes 4.
        Box(
            modifier = modifier.border(
                width = pxToDp(radius.toInt()),
                color = color,
                shape = RoundedCornerShape(pxToDp(height.toInt()))
            )
        ) {
            Text(
                text = "CC",
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}

/**
 * Strokes an outline with rounded corners on three sides and a cut top-left corner
 * whose edge length is [fontSize]; [radius] is the corner radius, [height] the stroke width.
 */
@JvmName("drawRoundedPill")
internal fun drawRoundedPill(
    scope: DrawScope,
    color: Color,
    radius: Float,
    height: Float,
    fontSize: Float
) {
    // Coordinates are the canvas size in pixels, and the corners assume width and height are at
    // least twice radius, otherwise the corner rects overlap.
    with(scope) {
        val path = Path().apply {
            // The path starts fontSize right of the top-left corner and runs clockwise. With the
            // caller's defaults (radius 16, stroke 4, fontSize 24) on a 64 by 48 canvas, it goes
            // from (24,0) to (48,0), arcs to (64,16), drops to (64,32), arcs to (48,48), runs left
            // to (16,48), arcs to (0,32) and rises to (0,24).
            moveTo(fontSize, 0f)
            lineTo(size.width - radius, 0f)
            // Each arcTo sweeps 90 degrees clockwise inside the 2*radius square at its corner, and
            // it continues from the current point because forceMoveTo is false.
            arcTo(
                rect = Rect(size.width - radius * 2, 0f, size.width, radius * 2),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(size.width, size.height - radius)
            arcTo(
                rect = Rect(
                    size.width - radius * 2,
                    size.height - radius * 2,
                    size.width,
                    size.height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(radius, size.height)
            arcTo(
                rect = Rect(0f, size.height - radius * 2, radius * 2, size.height),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(0f, fontSize)
            // Moving back to the start before close begins a new, empty contour, so close never
            // joins (0, fontSize) to (fontSize, 0). No diagonal is stroked and the top-left corner
            // stays open.
            moveTo(fontSize, 0f)
            close()
        }

        // Stroke centres the line on the path, so on the outer edges it reaches half the stroke
        // width past the canvas bounds.
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = height)
        )
    }

}
