package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * Color for the given index: the color scheme's error color for 2, otherwise a FebTheme color.
 */
@Composable
internal fun ticketDetailColor(index: Int, tag: String): Color {
    // Only index 2 maps to the error color; every other index, negative ones included, gets the
    // FebTheme color. The tag is not used.
    return if (index == 2) {
        MaterialTheme.colorScheme.error
    } else {
        febThemeColor(FebTheme)
    }
}
