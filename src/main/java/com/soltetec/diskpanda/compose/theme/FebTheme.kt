/*
 * Gives composables read access to the extra color set currently provided through
 * LocalCustomColors.
 */
package com.soltetec.diskpanda.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object FebTheme {
    val colors: FebColors
        @Composable
        @ReadOnlyComposable
        get() = LocalCustomColors.current
}
