/*
 * Gives composables read access to the palette provided through LocalBadgePalette.
 */
package com.soltetec.diskpanda.core.ui.player.theme

import androidx.compose.runtime.Composable

object BadgeTheme {
    val palette: BadgePalette
        @Composable
        get() = LocalBadgePalette.current
}
