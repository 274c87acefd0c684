/*
 * Picks the content color for a more-action entry by its type from the current theme.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.soltetec.diskpanda.compose.base.themeColor
import com.soltetec.diskpanda.compose.theme.FebTheme

internal object MoreActionContentColor : @Composable (Int, String) -> Color {
    // type 2 uses the error color, every other type the theme color
    @Composable
    override fun invoke(type: Int, text: String): Color {
        // colorScheme comes from the enclosing MaterialTheme, so the error color tracks the active
        // scheme.
        return if (type == 2) MaterialTheme.colorScheme.error else FebTheme.themeColor()
    }
}
