/*
 * Turns a VideoFeatureBadgeType into one TextBadge call. The when on type picks the label text,
 * font weight, letter spacing, border, glow, a fill brush and a text brush for HDR, 10-Bit or
 * 12-Bit. The composable keeps no state of its own. Every branch passes the caller's modifier
 * straight to TextBadge, so size and placement come from the caller. A new enum constant needs its
 * own branch here.
 */
package com.soltetec.diskpanda.core.ui.player.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.core.TextBadge
import com.soltetec.diskpanda.core.ui.player.core.diagonalGradientBrush
import com.soltetec.diskpanda.core.ui.player.core.multiStopHorizontalBrush
import com.soltetec.diskpanda.core.ui.player.core.verticalGradientBrush
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

/**
 * 视频特性角标组件
 *
 * 用于显示 HDR、10-Bit、12-Bit 等视频特性标识。
 * 支持渐变背景、边框、发光效果等多种样式。
 *
 * @param type 角标类型
 * @param modifier [Modifier] 修饰符
 */
@Composable
fun VideoFeatureBadge(
    type: VideoFeatureBadgeType,
    modifier: Modifier = Modifier
) {
    // HDR is the only branch that sets FontWeight.Black and a fixed letterSpacing of 2.sp; the
    // bit-depth branches pass TextUnit.Unspecified. Its text brush goes from white at the top to
    // slate at the bottom, and its textColor is white like the top of that brush.
    when (type) {
        // Each branch keeps fillColor at white under fillBrush, with textBrush painting the text; the
        // background colours stay at low alpha (0.1 to 0.8) so the badge keeps the video frame
        // visible behind it.
        VideoFeatureBadgeType.HDR -> TextBadge(
            text = "HDR",
            modifier = modifier,
            fillColor = Color.White,
            borderColor = BadgeColors.Slate400.copy(alpha = 0.5f),
            textColor = BadgeColors.White,
            fontWeight = FontWeight.Black,
            fontFamily = null,
            fontStyle = FontStyle.Normal,
            letterSpacing = 2.sp,
            glowColor = Color.Black.copy(alpha = 0.1f),
            fillBrush = diagonalGradientBrush(
                topStart = BadgeColors.Slate700.copy(alpha = 0.5f),
                bottomEnd = BadgeColors.Slate900.copy(alpha = 0.8f)
            ),
            textBrush = verticalGradientBrush(
                top = BadgeColors.White,
                bottom = BadgeColors.Slate400
            )
        )

        // Both brushes use Brush.horizontalGradient with startX 0 and the default endX. That end
        // is infinite, so the gradient runs across the full width it is drawn in. With no stops
        // given, the three colours sit evenly at 0, 0.5 and 1. The fill uses the same hue order as
        // the text at alpha 0.1, so the background echoes the text colours. textColor Cyan400
        // matches the first text stop.
        VideoFeatureBadgeType.BIT_10 -> TextBadge(
            text = "10-Bit",
            modifier = modifier,
            fillColor = Color.White,
            borderColor = BadgeColors.Blue500.copy(alpha = 0.3f),
            textColor = BadgeColors.Cyan400,
            fontWeight = FontWeight.Bold,
            fontFamily = null,
            fontStyle = FontStyle.Normal,
            letterSpacing = TextUnit.Unspecified,
            glowColor = BadgeColors.Blue500.copy(alpha = 0.15f),
            fillBrush = Brush.horizontalGradient(
                startX = 0.0f,
                colors = listOf(
                    BadgeColors.Cyan500.copy(alpha = 0.1f),
                    BadgeColors.Blue500.copy(alpha = 0.1f),
                    BadgeColors.Purple400.copy(alpha = 0.1f)
                )
            ),
            textBrush = Brush.horizontalGradient(
                startX = 0.0f,
                colors = listOf(
                    BadgeColors.Cyan400,
                    BadgeColors.Blue500.copy(alpha = 0.85f),
                    BadgeColors.Purple400
                )
            )
        )

        // The three literal colours are opaque ARGB values. copy(alpha = 0.1f) replaces only their
        // alpha, so the fill list is the text list at one tenth opacity. This branch builds its
        // gradients with multiStopHorizontalBrush from five colours rather than
        // Brush.horizontalGradient.
        VideoFeatureBadgeType.BIT_12 -> TextBadge(
            text = "12-Bit",
            modifier = modifier,
            fillColor = Color.White,
            borderColor = BadgeColors.Neutral500.copy(alpha = 0.4f),
            textColor = BadgeColors.Neutral300,
            fontWeight = FontWeight.Bold,
            fontFamily = null,
            fontStyle = FontStyle.Normal,
            letterSpacing = TextUnit.Unspecified,
            glowColor = Color.Black.copy(alpha = 0.05f),
            fillBrush = multiStopHorizontalBrush(
                colors = listOf(
                    Color(0xFFF87171).copy(alpha = 0.1f),
                    Color(0xFFFACC15).copy(alpha = 0.1f),
                    Color(0xFF4ADE80).copy(alpha = 0.1f),
                    Color(0xFF2DD4BF).copy(alpha = 0.1f),
                    BadgeColors.Purple400.copy(alpha = 0.1f)
                )
            ),
            textBrush = multiStopHorizontalBrush(
                colors = listOf(
                    Color(0xFFF87171),
                    Color(0xFFFACC15),
                    Color(0xFF4ADE80),
                    Color(0xFF2DD4BF),
                    BadgeColors.Purple400
                )
            )
        )
    }
}
