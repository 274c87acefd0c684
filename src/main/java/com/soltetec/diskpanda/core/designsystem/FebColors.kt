/*
 * Holds seven Compose colors for text levels, containers, dialogs and lines, supplied per theme
 * through LocalCustomColors.
 */
package com.soltetec.diskpanda.core.designsystem

import androidx.compose.ui.graphics.Color

data class FebColors(
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val container: Color,
    val dialogBackground: Color,
    val onContainer: Color,
    val line: Color
)
