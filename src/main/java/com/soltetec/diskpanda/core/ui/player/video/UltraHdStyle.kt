package com.soltetec.diskpanda.core.ui.player.video

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Groups the brushes and colours that one badge style needs; ResolutionBadge builds one for its 4K
 * and 8K badges.
 */
data class UltraHdStyle(
    val mainBrush: Brush,
    val subtitleBrush: Brush,
    val backgroundBrush: Brush,
    val borderColor: Color,
    val glowColor: Color
)
