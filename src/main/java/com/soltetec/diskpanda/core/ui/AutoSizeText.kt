package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Single text that picks the largest font size between [minFontSize] and [maxFontSize] at which
 * the text fits the available width and height within [maxLines]; below [minFontSize] it is
 * clipped instead of shrinking further.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    minFontSize: TextUnit = 8.sp,
    maxFontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    alignment: Alignment = Alignment.TopStart,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val textMeasurer = rememberTextMeasurer()
    BoxWithConstraints(modifier = modifier, contentAlignment = alignment) {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Without an explicit upper bound the style's own size is the largest one tried.
        val upper = when {
            maxFontSize.isSp -> maxFontSize.value
            style.fontSize.isSp -> style.fontSize.value
            else -> 14f
        }
        val lower = minOf(minFontSize.value, upper)
        val fontSize = remember(text, maxWidth, maxHeight, lower, upper, fontWeight, style, softWrap, maxLines) {
            fun fits(size: Float): Boolean {
                val result = textMeasurer.measure(
                    text = text,
                    style = style.copy(fontSize = size.sp, fontWeight = fontWeight ?: style.fontWeight),
                    overflow = TextOverflow.Clip,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    constraints = Constraints(maxWidth = maxWidth),
                )
                return !result.hasVisualOverflow && result.size.height <= maxHeight
            }
            if (fits(upper)) {
                upper
            } else {
                // Binary search down to a tenth of a sp; lo always fits or is the lower bound.
                var lo = lower
                var hi = upper
                while (hi - lo > 0.1f) {
                    val mid = (lo + hi) / 2f
                    if (fits(mid)) lo = mid else hi = mid
                }
                lo
            }
        }
        Text(
            text = text,
            color = color,
            fontSize = fontSize.sp,
            fontWeight = fontWeight,
            softWrap = softWrap,
            maxLines = maxLines,
            overflow = TextOverflow.Clip,
            style = style,
        )
    }
}
