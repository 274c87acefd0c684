/*
 * Reads the FebColors currently provided by LocalCustomColors; outside FebTheme it yields the
 * all-Unspecified default.
 */
package com.soltetec.diskpanda.core.designsystem

import androidx.compose.runtime.Composable

/**
 * diskpanda theme.
 */
object FebTheme {
    val colors: FebColors @Composable get() = LocalCustomColors.current
}
