package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.soltetec.diskpanda.core.ui.player.core.GradientText
import com.soltetec.diskpanda.core.ui.player.core.verticalGradientBrush
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors
import androidx.compose.ui.unit.sp

/**
 * RowScope receiver means this is only callable inside a Row, where it sits as one item.
 */
@Composable
fun RowScope.renderDtsBadge() {
    GradientText(
        text = "dts",
        brush = verticalGradientBrush(BadgeColors.White, BadgeColors.Neutral400, 16f),
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        maxLines = 1,
        letterSpacing = (-0.5).sp
    )
}
