package com.soltetec.diskpanda.core.ui.player.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Displays text with a gradient brush applied to the letterforms.
 *
 * @param text Content to render.
 * @param brush Gradient applied to each glyph.
 * @param modifier Layout modifiers for placement, padding, or background decorations.
 * @param fontSize Override font size for the gradient text.
 * @param fontWeight Weight override when matching surrounding typography.
 * @param fontStyle Font style (normal or italic).
 * @param fontFamily Optional font family; null falls back to the inherited style.
 * @param letterSpacing Extra spacing between characters.
 * @param lineHeight Explicit line height for wrapped multi-line text blocks.
 * @param textAlign Alignment inside the available layout constraints.
 * @param maxLines Maximum number of lines shown.
 */
@Composable
fun GradientText(
    text: String,
    brush: Brush,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 10.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE
) {
    // The brush goes in the TextStyle rather than a color argument, so the gradient fills each
    // glyph instead of a solid color. Defaults differ from plain Text: 10 sp size and centered
    // alignment, so callers wanting inherited typography must pass their own values.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        style = TextStyle(
            brush = brush,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    )
}

/**
 * Convenience helper that builds a diagonal linear gradient suitable for GradientText.
 * @param topStart Color at the top-start corner of the gradient.
 * @param bottomEnd Color at the bottom-end corner of the gradient.
 */
fun diagonalGradientBrush(
    topStart: Color,
    bottomEnd: Color
): Brush = Brush.linearGradient(
    colors = listOf(topStart, bottomEnd),
    start = Offset(0f, 0f),
    end = Offset(100f, 100f)
)

/**
 * Generates a horizontal gradient brush between two colors.
 * @param start Color anchoring the left edge.
 * @param end Color anchoring the right edge.
 * @param width Horizontal end offset of the gradient.
 */
fun horizontalGradientBrush(
    start: Color,
    end: Color,
    width: Float = 100f
): Brush = Brush.horizontalGradient(
    colors = listOf(start, end),
    startX = 0f,
    endX = width
)

/**
 * Builds a multi-stop horizontal gradient for the provided [colors].
 */
fun multiStopHorizontalBrush(
    colors: List<Color>,
    width: Float = 100f
): Brush = Brush.horizontalGradient(
    colors = colors,
    startX = 0f,
    endX = width
)

/**
 * Provides a vertical gradient helper for badges or accent chips that should fade downward.
 */
fun verticalGradientBrush(
    top: Color,
    bottom: Color,
    height: Float = 20f
): Brush = Brush.verticalGradient(
    colors = listOf(top, bottom),
    startY = 0f,
    endY = height
)
