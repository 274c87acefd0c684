/*
 * Renders a small video-resolution badge chosen by a ResolutionBadgeType. ResolutionBadge branches
 * on the enum value: the P480, P720, P1080, QHD_2K and AUTO kinds go to TextBadge with one
 * BadgeColors hue at fixed alphas, P360 uses the theme palette's surface colors, and ORG adds
 * gradient brushes and a glow. The 4K and 8K kinds first build an UltraHdStyle from a light-theme
 * or dark-theme branch. The branch depends on the luminance of the palette's surface background.
 * The style's brushes and colors then go to UltraHdBadge, which places the large label beside a
 * stacked ULTRA/HD caption.
 */
package com.soltetec.diskpanda.core.ui.player.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.core.BorderedBadge
import com.soltetec.diskpanda.core.ui.player.core.GradientText
import com.soltetec.diskpanda.core.ui.player.core.TextBadge
import com.soltetec.diskpanda.core.ui.player.core.diagonalGradientBrush
import com.soltetec.diskpanda.core.ui.player.core.horizontalGradientBrush
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors
import com.soltetec.diskpanda.core.ui.player.theme.BadgeTheme

@Composable
fun ResolutionBadge(
    type: ResolutionBadgeType,
    modifier: Modifier = Modifier,
) {
    // Only the P360 branch reads this palette directly, so it alone takes the theme's surface
    // colors; the 4K and 8K styles read the same palette again through isLightBadgeTheme.
    val palette = BadgeTheme.palette
    when (type) {
        ResolutionBadgeType.P360 -> TextBadge(
            text = type.label,
            modifier = modifier,
            fillColor = palette.surfaceBackground,
            borderColor = palette.surfaceBorder,
            textColor = palette.surfaceText,
        )

        // P480, P720, P1080 and QHD_2K share one recipe: a single hue at 10% alpha for fill, 20%
        // for border and 85% for text, with only the BadgeColors hue differing.
        ResolutionBadgeType.P480 -> {
            val c = BadgeColors.Emerald500
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = c.copy(alpha = 0.1f),
                borderColor = c.copy(alpha = 0.2f),
                textColor = c.copy(alpha = 0.85f),
            )
        }

        ResolutionBadgeType.P720 -> {
            val c = BadgeColors.Blue500
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = c.copy(alpha = 0.1f),
                borderColor = c.copy(alpha = 0.2f),
                textColor = c.copy(alpha = 0.85f),
            )
        }

        ResolutionBadgeType.P1080 -> {
            val c = BadgeColors.Indigo500
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = c.copy(alpha = 0.1f),
                borderColor = c.copy(alpha = 0.2f),
                textColor = c.copy(alpha = 0.85f),
            )
        }

        ResolutionBadgeType.QHD_2K -> {
            val c = BadgeColors.Violet500
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = c.copy(alpha = 0.1f),
                borderColor = c.copy(alpha = 0.2f),
                textColor = c.copy(alpha = 0.85f),
            )
        }

        // Passes a literal "4K" rather than type.label, so editing the enum label does not change
        // what this badge shows; the 8K branch does the same.
        ResolutionBadgeType.UHD_4K -> {
            val s = ultraHd4KStyle()
            UltraHdBadge("4K", s.mainBrush, s.subtitleBrush, s.backgroundBrush, s.borderColor, s.glowColor, modifier)
        }

        ResolutionBadgeType.UHD_8K -> {
            val s = ultraHd8KStyle()
            UltraHdBadge("8K", s.mainBrush, s.subtitleBrush, s.backgroundBrush, s.borderColor, s.glowColor, modifier)
        }

        // AUTO keeps the tinted recipe but raises the border alpha to 0.3 and widens letter
        // spacing to 1.5sp.
        ResolutionBadgeType.AUTO -> {
            val c = BadgeColors.Cyan500
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = c.copy(alpha = 0.1f),
                borderColor = c.copy(alpha = 0.3f),
                textColor = c.copy(alpha = 0.85f),
                letterSpacing = 1.5.sp,
            )
        }

        // ORG gives TextBadge both solid and brush forms: Color.Unspecified as fill color next to
        // a pink-to-orange fill brush at 10% alpha, and solid Pink400 text next to a
        // Pink400-to-Orange400 text brush, plus a faint pink glow.
        ResolutionBadgeType.ORG -> {
            val c = BadgeColors
            TextBadge(
                text = type.label,
                modifier = modifier,
                fillColor = Color.Unspecified,
                fillBrush = horizontalGradientBrush(
                    c.Pink500.copy(alpha = 0.1f),
                    c.Orange500.copy(alpha = 0.1f),
                ),
                borderColor = c.Pink500.copy(alpha = 0.3f),
                textColor = c.Pink400,
                textBrush = horizontalGradientBrush(c.Pink400, c.Orange400),
                fontWeight = FontWeight.Bold,
                fontFamily = null,
                fontStyle = FontStyle.Normal,
                letterSpacing = 1.5.sp,
                glowColor = c.Pink500.copy(alpha = 0.15f),
            )
        }
    }
}

/**
 * Draws the ultra-HD layout inside BorderedBadge with 4dp side padding. The main label is 10sp
 * bold with slightly negative letter spacing. After a 4dp gap comes a column of ULTRA over HD in
 * 5sp black weight, both drawn with subtitleBrush.
 */
@Composable
@JvmName("UltraHdBadge")
internal fun UltraHdBadge(
    text: String,
    mainBrush: Brush,
    subtitleBrush: Brush,
    backgroundBrush: Brush,
    borderColor: Color,
    glowColor: Color,
    modifier: Modifier = Modifier,
) {
    BorderedBadge(
        modifier = modifier,
        fillBrush = backgroundBrush,
        borderColor = borderColor,
        glowColor = glowColor,
        contentPadding = PaddingValues(horizontal = 4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GradientText(
                text = text,
                brush = mainBrush,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.4).sp,
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Setting lineHeight to the 5sp font size stacks ULTRA and HD with no extra
                // leading between them.
                GradientText(
                    text = "ULTRA",
                    brush = subtitleBrush,
                    fontSize = 5.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp,
                    lineHeight = 5.sp,
                )
                GradientText(
                    text = "HD",
                    brush = subtitleBrush,
                    fontSize = 5.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp,
                    lineHeight = 5.sp,
                )
            }
        }
    }
}

/**
 * Treats the theme as light when the palette's surface background has relative luminance above
 * 0.5; Color.White (1.0) counts as light, Color.Black (0.0) as dark, and exactly 0.5 as dark.
 */
@Composable
private fun isLightBadgeTheme(): Boolean =
    BadgeTheme.palette.surfaceBackground.luminance() > 0.5f

/**
 * The middle stop is the third parameter, so resolutionVerticalGradient(Yellow200, Orange500,
 * Amber400) runs Yellow200, Amber400, Orange500 from top to bottom, and omitting middle gives a
 * two-stop gradient.
 */
private fun resolutionVerticalGradient(top: Color, bottom: Color, middle: Color? = null): Brush =
    Brush.verticalGradient(if (middle != null) listOf(top, middle, bottom) else listOf(top, bottom))

@Composable
private fun ultraHd4KStyle(): UltraHdStyle {
    if (isLightBadgeTheme()) {
        // Both subtitle stops are the same color, giving a solid tint that is still passed as a
        // Brush for GradientText.
        return UltraHdStyle(
            mainBrush = Brush.verticalGradient(listOf(Color(0xFF92400E), Color(0xFF9A3412))),
            subtitleBrush = Brush.verticalGradient(listOf(Color(0xFF78350F), Color(0xFF78350F))),
            backgroundBrush = diagonalGradientBrush(
                Color(0xFFF59E0B).copy(alpha = 0.24f),
                Color(0xFFF97316).copy(alpha = 0.18f),
            ),
            borderColor = Color(0xFFB45309).copy(alpha = 0.65f),
            glowColor = Color(0xFFF59E0B).copy(alpha = 0.1f),
        )
    }
    val c = BadgeColors
    return UltraHdStyle(
        mainBrush = resolutionVerticalGradient(c.Yellow200, c.Orange500, c.Amber400),
        subtitleBrush = resolutionVerticalGradient(c.Yellow200, c.Amber500),
        backgroundBrush = diagonalGradientBrush(
            c.Amber900.copy(alpha = 0.4f),
            c.Orange900.copy(alpha = 0.2f),
        ),
        borderColor = c.Amber500.copy(alpha = 0.4f),
        glowColor = c.Amber500.copy(alpha = 0.15f),
    )
}

/**
 * Follows the structure of ultraHd4KStyle with red-leaning hues. The dark mainBrush is built
 * directly, so its stops run White, Yellow300, Red500 in the order written. Its glow uses a fixed
 * ARGB literal instead of a BadgeColors entry.
 */
@Composable
private fun ultraHd8KStyle(): UltraHdStyle {
    if (isLightBadgeTheme()) {
        return UltraHdStyle(
            mainBrush = Brush.verticalGradient(listOf(Color(0xFF991B1B), Color(0xFF9A3412))),
            subtitleBrush = Brush.verticalGradient(listOf(Color(0xFF7F1D1D), Color(0xFF7F1D1D))),
            backgroundBrush = diagonalGradientBrush(
                Color(0xFFEF4444).copy(alpha = 0.2f),
                Color(0xFFF97316).copy(alpha = 0.15f),
            ),
            borderColor = Color(0xFFDC2626).copy(alpha = 0.62f),
            glowColor = Color(0xFFEF4444).copy(alpha = 0.1f),
        )
    }
    val c = BadgeColors
    return UltraHdStyle(
        mainBrush = Brush.verticalGradient(listOf(c.White, c.Yellow300, c.Red500)),
        subtitleBrush = resolutionVerticalGradient(c.White, c.Amber400),
        backgroundBrush = diagonalGradientBrush(
            c.Red900.copy(alpha = 0.4f),
            c.Orange900.copy(alpha = 0.2f),
        ),
        borderColor = c.Red500.copy(alpha = 0.4f),
        glowColor = Color(0xFFFACC15).copy(alpha = 0.2f),
    )
}
