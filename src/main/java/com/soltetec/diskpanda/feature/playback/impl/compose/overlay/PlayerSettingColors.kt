/*
 * Fixed colours for the player settings overlay: an opaque dark background, a selected chip and a
 * divider, with white text at several opacities.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.ui.graphics.Color

internal object PlayerSettingColors {
    val Background = Color(0xFF1D1D1D)
    val SectionTitle = Color(0x61FFFFFF)
    val TextPrimary = Color.White
    val TextSecondary = Color(0xB3FFFFFF)
    val TextHint = Color(0x4DFFFFFF)
    val ChipSelected = Color(0xFF3D3D3D)
    val Divider = Color(0xFF2F2F2F)
}
