/*
 * The four surface colors a badge reads from the active palette.
 */
package com.soltetec.diskpanda.core.ui.player.theme

import androidx.compose.ui.graphics.Color

data class BadgePalette(
    val surfaceBackground: Color,
    val surfaceBorder: Color,
    val surfaceText: Color,
    val surfaceIcon: Color,
)
