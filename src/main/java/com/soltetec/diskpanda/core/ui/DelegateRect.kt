/*
 * Four per-edge Dp distances, each defaulting to 0.dp; Zero is a shared all-default instance.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DelegateRect(
    val left: Dp = 0.dp,
    val top: Dp = 0.dp,
    val right: Dp = 0.dp,
    val bottom: Dp = 0.dp,
) {
    companion object {
        val Zero = DelegateRect()
    }

}
