/*
 * Draws a small "CC" caption badge with a rounded outline in the given color, optionally tagged
 * with a count. A positive count draws the outline on a Canvas as one open path whose top-left
 * corner is left undrawn, and places the count number in that gap. Any other count falls back to a
 * closed rounded border modifier around the same "CC" text. Both branches share the stroke and
 * radius parameters, but the Canvas path uses them directly as draw pixels.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.soltetec.diskpanda.core.ui.pxToDp

/**
 * cornerRadius, edgeOffset and strokeWidth are raw pixel values on the Canvas path; the border
 * branch truncates them to Int before pxToDp, so 4.5f would be used as 4.
 */
@Composable
fun DownloadSubtitleCount(
    cornerRadius: Float = 16f,
    edgeOffset: Float = 24f,
    strokeWidth: Float = 4f,
    count: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // Only a positive count gets the open outline and number; zero and negative counts both take
    // the plain full border.
    if (count > 0) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Rounded outline that leaves the top-left corner open for the count
            val onDraw = remember(edgeOffset, cornerRadius, color, strokeWidth) {
                { drawScope: DrawScope ->
                    val path = Path()
                    // The contour starts edgeOffset px right of the top-left corner and runs
                    // clockwise; the size is read from drawScope on every draw, so the remember
                    // keys need not include it.
                    path.moveTo(edgeOffset, 0f)
                    path.lineTo(drawScope.size.width - cornerRadius, 0f)
                    // The top-right arc sweeps 90 degrees from -90 (straight up) to 0 inside a
                    // 2*cornerRadius square; on a 100x60 canvas with radius 16 that square spans x
                    // 68..100 and y 0..32.
                    path.arcTo(
                        Rect(
                            left = drawScope.size.width - cornerRadius * 2,
                            top = 0f,
                            right = drawScope.size.width,
                            bottom = cornerRadius * 2
                        ),
                        -90f,
                        90f,
                        false
                    )
                    path.lineTo(drawScope.size.width, drawScope.size.height - cornerRadius)
                    path.arcTo(
                        Rect(
                            left = drawScope.size.width - cornerRadius * 2,
                            top = drawScope.size.height - cornerRadius * 2,
                            right = drawScope.size.width,
                            bottom = drawScope.size.height
                        ),
                        0f,
                        90f,
                        false
                    )
                    // The bottom edge ends where the bottom-left arc begins, and that arc sweeps
                    // from 90 to 180 degrees to turn upward onto the left edge.
                    path.lineTo(cornerRadius, drawScope.size.height)
                    path.arcTo(
                        Rect(
                            left = 0f,
                            top = drawScope.size.height - cornerRadius * 2,
                            right = cornerRadius * 2,
                            bottom = drawScope.size.height
                        ),
                        90f,
                        90f,
                        false
                    )
                    // The left edge stops edgeOffset px below the top, so with defaults 24 px of
                    // both the top and left edges stay undrawn; since 24 exceeds the 16 px radius,
                    // the top-left corner gets no arc.
                    path.lineTo(0f, edgeOffset)
                    path.moveTo(edgeOffset, 0f)
                    path.close()
                    drawScope.drawPath(
                        path = path,
                        color = color,
                        style = Stroke(width = strokeWidth)
                    )
                    Unit
                }
            }
            // matchParentSize sizes the Canvas to the Box, which is measured from the modifier and
            // the texts, so the outline follows the badge size.
            Canvas(modifier = Modifier.matchParentSize(), onDraw = onDraw)
            Text(
                text = "CC",
                modifier = Modifier
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // The count is placed at top-start and pulled 1dp left and 6dp up into the open
            // corner; disabling font padding keeps the small text from being pushed down out of
            // the gap.
            Text(
                text = count.toString(),
                modifier = Modifier.offset(x = (-1).dp, y = (-6).dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .align(Alignment.TopStart),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    } else {
        // Without a count, the outline is a complete rounded border from the modifier, so no
        // Canvas or path is built.
        Box(
            modifier = modifier
                .border(
                    width = pxToDp(strokeWidth.toInt()),
                    color = color,
                    shape = RoundedCornerShape(pxToDp(cornerRadius.toInt()))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "CC",
                modifier = Modifier
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )

        }
    }

}
