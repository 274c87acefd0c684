/*
 * Draws a bitrate section with a title, a row giving the peak sample, the mean sample and the
 * formatted duration, then a 180dp canvas plotting the samples as a line over a gradient-filled
 * area. Every point is scaled against the peak, so the highest sample touches the top edge.
 * Nothing is composed when the list is empty or the duration is not positive.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LabelLightText

@Composable
fun BitrateCurveSection(
    bitrateCurve: List<Float>,
    durationSeconds: Int,
    modifier: Modifier = Modifier,
) {
    // Returning here composes no title or labels, so an empty curve or a zero duration leaves no
    // gap in the layout.
    if (bitrateCurve.isEmpty() || durationSeconds <= 0) return
    val maxRate = bitrateCurve.maxOrNull() ?: 0f
    // The mean covers every sample, e.g. [2, 4, 6] gives 4.0.
    val avgRate = bitrateCurve.average().toFloat()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.file_detail_bit_rate),
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            LabelLightText(
                stringResource(R.string.file_detail_max_bitrate, maxRate),
            )
            LabelLightText(
                stringResource(R.string.file_detail_avg_bitrate, avgRate),
                Modifier.padding(start = 16.dp),
            )
            // Multiplying by 1000L makes the product a Long, so a large seconds value cannot
            // overflow Int when it becomes milliseconds.
            LabelLightText(
                stringForTime(durationSeconds * 1000L),
                Modifier.padding(start = 16.dp),
            )
        }
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(top = 8.dp),
        ) {
            // A non-positive peak would make value / maxRate divide by zero or flip the curve, so
            // the canvas stays blank instead.
            if (maxRate <= 0f) return@Canvas
            val width = size.width
            val height = size.height
            // Samples are spaced evenly across the width, e.g. 4 samples on 300px give xStep 100,
            // and the last point lands at the right edge.
            val xStep = width / (bitrateCurve.size - 1).coerceAtLeast(1)
            val path = Path()
            val fillPath = Path()
            bitrateCurve.forEachIndexed { index, value ->
                val x = xStep * index
                // Canvas y grows downward, so the value is flipped: with height 180 and a sample
                // at half the peak, y = 180 - 90 = 90.
                val y = height - ((value / maxRate) * height)
                // The first sample sits at x = 0, so the line starts at the left edge.
                if (index == 0) {
                    path.moveTo(0f, y)
                    // The fill outline starts at the bottom-left corner and rises to the first
                    // point, so the area under the curve is enclosed.
                    fillPath.moveTo(0f, height)
                    fillPath.lineTo(0f, y)
                } else {
                    path.lineTo(x, y)
                }
                fillPath.lineTo(x, y)
            }
            // Dropping to the bottom at the last sample's x and closing back to the bottom-left
            // finishes the area; with one sample x stays 0 and the fill has no width.
            fillPath.lineTo(xStep * (bitrateCurve.size - 1), height)
            fillPath.close()
            // The gradient fades from translucent blue at the top to fully transparent at the
            // bottom.
            drawPath(
                path = fillPath,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x3302A4FF),
                        Color(0x0002A4FF),
                    ),
                ),
            )
            // The 2px line is drawn after the fill so it stays on top of the shaded area.
            drawPath(
                path = path,
                color = Color(0xFF02A4FF),
                style = Stroke(width = 2f),
            )
        }
    }
}
