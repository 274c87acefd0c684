package com.soltetec.diskpanda.compose.base

import androidx.compose.runtime.Composable

/**
 * Sample SelectListItem content with a no-op click action.
 */

@Composable
fun composeSelectListItem() {
    // Samples the selected state; the empty click lambda makes taps do nothing.
    SelectListItem(
        title = "title",
        desc = "desc",
        select = true,
        onClick = {}
    )
}
