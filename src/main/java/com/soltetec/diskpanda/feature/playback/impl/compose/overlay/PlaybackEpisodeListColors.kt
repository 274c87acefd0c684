/*
 * Fixed colours for the episode list overlay: an opaque dark background, rows and divider, a blue
 * accent, and white text at three opacities.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.ui.graphics.Color

internal object PlaybackEpisodeListColors {
    val Background = Color(0xFF1D1D1D)
    val Row = Color(0xFF2A2A2A)
    val Divider = Color(0xFF2F2F2F)
    val Accent = Color(0xFF4A9EFF)
    val TextPrimary = Color.White
    val TextSecondary = Color(0xB3FFFFFF)
    val TextHint = Color(0x99FFFFFF)
}
