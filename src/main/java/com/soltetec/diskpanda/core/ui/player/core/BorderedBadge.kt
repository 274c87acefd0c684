package com.soltetec.diskpanda.core.ui.player.core

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fraction of the glow colour's alpha that is kept when drawing the halo.
 */
private const val GLOW_ALPHA_SCALE = 0.65f

/** Base text style of the badge labels: 10sp with a matching line height and no font padding. */
val BadgeTextStyle = TextStyle(
    fontSize = 10.sp,
    lineHeight = 10.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Rounded pill badge with an optional soft glow, used as a content container.
 *
 * The pill is clipped to a rounded shape, outlined with [borderColor] and filled with
 * [fillBrush] when given, otherwise with [fillColor] unless it is [Color.Unspecified].
 *
 * @param modifier Applied to the outer badge container.
 * @param fillColor Solid pill fill; [Color.Unspecified] leaves the pill unfilled.
 * @param fillBrush When non-null, fills the pill with this brush instead of [fillColor].
 * @param borderColor Colour of the pill outline.
 * @param borderWidth Width of the pill outline.
 * @param cornerRadius Pill corner radius.
 * @param minSize Minimum height of the badge and minimum width of the pill.
 * @param contentPadding Inner padding inside the pill.
 * @param glowColor Soft blurred halo colour; null disables the glow.
 * @param glowBlur Halo blur radius.
 * @param foregroundColor Colour laid over the pill and its content; [Color.Unspecified] draws none.
 * @param content Row content; caller fully owns the inner layout.
 */
@Composable
fun BorderedBadge(
    modifier: Modifier = Modifier,
    fillColor: Color = Color.Unspecified,
    fillBrush: Brush? = null,
    borderColor: Color,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 3.dp,
    minSize: Dp = 20.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 6.dp),
    glowColor: Color? = null,
    glowBlur: Dp = 6.dp,
    foregroundColor: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius)
    // The min height sits on the outer Box, so the badge can be taller than the pill when the
    // pill's content is shorter; the glow is drawn on the pill itself.
    Box(
        modifier = modifier.defaultMinSize(minHeight = minSize),
        contentAlignment = Alignment.CenterStart
    ) {
        // Clip comes before border and background so the fill cannot spill past the rounded
        // corners. The halo is drawn before the clip, behind the pill and matching its bounds.
        var rowModifier = Modifier
            .widthIn(min = minSize)
            .then(
                if (glowColor != null) {
                    Modifier.drawBehind {
                        // The dp values are passed unscaled as floats; drawSoftGlow converts them
                        // to pixels itself.
                        drawSoftGlow(glowColor, cornerRadius.value, glowBlur.value)
                    }
                } else {
                    Modifier
                }
            )
            .clip(shape)
            .border(borderWidth, borderColor, shape)
        // A brush takes precedence over fillColor; when both are absent the pill stays transparent
        // and only the outline shows.
        if (fillBrush != null) {
            rowModifier = rowModifier.background(fillBrush, shape)
        } else if (fillColor != Color.Unspecified) {
            rowModifier = rowModifier.background(fillColor, shape)
        }
        if (foregroundColor != Color.Unspecified) {
            rowModifier = rowModifier.drawWithContent {
                drawContent()
                drawRect(foregroundColor)
            }
        }
        Row(
            modifier = rowModifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/**
 * Text badge: a [BorderedBadge] holding a single label.
 *
 * When [textBrush] is non-null the label is painted with that gradient via [GradientText];
 * otherwise it is drawn in [textColor] with [BadgeTextStyle].
 *
 * @param text The label to render.
 * @param modifier Applied to the outer badge container.
 * @param fillColor Solid pill fill.
 * @param borderColor Colour of the pill outline.
 * @param textColor Text colour for the single-colour path.
 * @param fontWeight Weight of the label.
 * @param fontFamily Font family of the label; null keeps the default.
 * @param fontStyle Style of the label.
 * @param letterSpacing Letter spacing of the label.
 * @param glowColor Same blurred-halo control as [BorderedBadge]; null disables.
 * @param fillBrush When non-null, fills the pill with this brush.
 * @param textBrush When non-null, paints the label with this gradient.
 */
@Composable
fun TextBadge(
    text: String,
    modifier: Modifier = Modifier,
    fillColor: Color,
    borderColor: Color,
    textColor: Color,
    fontWeight: FontWeight = FontWeight.Medium,
    fontFamily: FontFamily? = null,
    fontStyle: FontStyle = FontStyle.Normal,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    glowColor: Color? = null,
    fillBrush: Brush? = null,
    textBrush: Brush? = null
) {
    // Only the glow and fill settings are forwarded; size, padding, corner radius and border width
    // keep BorderedBadge defaults.
    BorderedBadge(
        modifier = modifier,
        fillColor = fillColor,
        fillBrush = fillBrush,
        borderColor = borderColor,
        glowColor = glowColor
    ) {
        // The gradient path takes a 10sp size directly rather than BadgeTextStyle, so line height
        // and font padding follow GradientText's own handling.
        if (textBrush != null) {
            GradientText(
                text,
                textBrush,
                fontSize = 10.sp,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing
            )
        } else {
            Text(
                text = text,
                color = textColor,
                style = BadgeTextStyle.copy(
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing
                )
            )
        }
    }
}

/** Draws a blurred rounded-rect halo outside the bounds; radii are given in dp and scaled by density. */
private fun DrawScope.drawSoftGlow(glowColor: Color, cornerRadiusPx: Float, blurRadiusPx: Float) {
    // A zero or negative blur would give BlurMaskFilter an invalid radius, and a fully transparent
    // colour draws nothing, so both cases return before allocating any paint.
    if (blurRadiusPx <= 0f || glowColor.alpha <= 0f) return
    // The halo is softened to 65% of the caller's alpha; e.g. an alpha of 0.8 is drawn at 0.52.
    val tinted = glowColor.copy(alpha = glowColor.alpha * GLOW_ALPHA_SCALE)
    // Both radii arrive as raw dp values, so they are multiplied by density here; e.g. a 6dp blur
    // at density 2.5 becomes a 15px blur radius.
    val dpToPxFactor = density
    val cornerRadiusPxScaled = cornerRadiusPx * dpToPxFactor
    val canvas = drawContext.canvas
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = tinted.toArgb()
    // OUTER blur paints only the halo outside the rect, so the pill's own fill and border stay
    // unblurred; a Paint is built per draw call.
    paint.maskFilter = BlurMaskFilter(
        blurRadiusPx * dpToPxFactor,
        BlurMaskFilter.Blur.OUTER
    )
    canvas.nativeCanvas.drawRoundRect(
        0f, 0f, size.width, size.height, cornerRadiusPxScaled, cornerRadiusPxScaled, paint
    )
}
