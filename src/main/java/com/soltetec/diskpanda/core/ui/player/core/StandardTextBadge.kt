/*
 * Builds small bordered text badges whose colors all come from the shared BadgeTheme palette,
 * using its surface fill, border and text entries. BitrateTextBadge lays out a wave icon beside
 * the text inside BorderedBadge, while MetricTextBadge simply forwards to StandardTextBadge, which
 * hands its monospace styling to TextBadge.
 */
package com.soltetec.diskpanda.core.ui.player.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.icons.BitrateWaveIcon
import com.soltetec.diskpanda.core.ui.player.theme.BadgePalette
import com.soltetec.diskpanda.core.ui.player.theme.BadgeTheme

@Composable
fun BitrateTextBadge(text: String, modifier: Modifier = Modifier) {
    // Read once and passed to both the container and the body, so border, fill, icon and text
    // colors come from the same palette object.
    val palette = BadgeTheme.palette
    BorderedBadge(
        modifier = modifier,
        fillColor = palette.surfaceBackground,
        borderColor = palette.surfaceBorder,
        contentPadding = PaddingValues(start = 4.dp, end = 6.dp)
    ) {
        bitrateBadgeBody(palette, text)
    }
}

@Composable
private fun bitrateBadgeBody(palette: BadgePalette, text: String) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BitrateWaveIcon(
                tint = palette.surfaceIcon
            )
            // Keeps BadgeTextStyle but forces normal weight and a monospace family, so every
            // character takes the same width.
            Text(
                text = text,
                color = palette.surfaceText,
                style = BadgeTextStyle.copy(
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Monospace
                )
            )
        }
}

@Composable
fun MetricTextBadge(text: String, modifier: Modifier = Modifier) {
    StandardTextBadge(
        text = text,
        modifier = modifier
    )
}

@Composable
fun StandardTextBadge(
    text: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal
) {
    val palette = BadgeTheme.palette
    // Letter spacing is pinned to 0.sp, while fontWeight passes through so callers can change the
    // label's weight.
    TextBadge(
        text = text,
        fillColor = palette.surfaceBackground,
        borderColor = palette.surfaceBorder,
        textColor = palette.surfaceText,
        fontWeight = fontWeight,
        fontFamily = FontFamily.Monospace,
        letterSpacing = 0.sp,
        modifier = modifier
    )
}
