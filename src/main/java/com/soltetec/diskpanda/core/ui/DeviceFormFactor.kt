/*
 * Counts the screen as a tablet when its dp width exceeds 600, or 1000 in landscape; e.g. 900dp
 * wide qualifies only in portrait.
 */
package com.soltetec.diskpanda.core.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    val isTablet = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        configuration.screenWidthDp > 1000
    } else {
        configuration.screenWidthDp > 600
    }

    return isTablet
}
