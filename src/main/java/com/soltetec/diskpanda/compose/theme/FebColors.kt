/*
 * Immutable set of extra text, container, dialog and divider colors, supplied alongside the
 * Material color scheme.
 */
package com.soltetec.diskpanda.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class FebColors(
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,

    val container: Color,
    val dialogBackground: Color,
    val onContainer: Color,
    val line: Color,

)
