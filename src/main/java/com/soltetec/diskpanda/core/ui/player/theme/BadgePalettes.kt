/*
 * The two fixed palettes that rememberBadgePalette chooses between. Dark pairs deep neutral
 * surfaces with light text, and Light pairs a pale surface with darker text and icons.
 */
package com.soltetec.diskpanda.core.ui.player.theme

import androidx.compose.ui.graphics.Color

object BadgePalettes {
    val Dark = BadgePalette(
        surfaceBackground = BadgeColors.Neutral900,
        surfaceBorder = BadgeColors.Neutral700,
        surfaceText = BadgeColors.Neutral300,
        surfaceIcon = BadgeColors.Neutral300,
    )

    val Light = BadgePalette(
        surfaceBackground = Color(0xFFF3F4F4),
        surfaceBorder = BadgeColors.Neutral400,
        surfaceText = BadgeColors.Neutral700,
        surfaceIcon = BadgeColors.Neutral600,
    )
}
