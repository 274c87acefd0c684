package com.soltetec.diskpanda.core.ui.player.video

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Private and not used by the badge code here; it groups the brushes and colours that one badge
 * style needs.
 */
private data class UltraHdStyle(
    val mainBrush: Brush,
    val subtitleBrush: Brush,
    val backgroundBrush: Brush,
    val borderColor: Color,
    val glowColor: Color
)
