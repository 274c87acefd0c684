/*
 * Compose previews render UserTopCard and ActionMenuItem with fixed sample values, so both can be
 * viewed in tooling without real data.
 */
package com.soltetec.diskpanda.compose.ui.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun UserTopCardPreview() {
    // The sample uses an empty name and a long description.
    UserTopCard(
        name = "",
        description = "There is nothing intrinsically wrong with the idea (= it is good in itself but there may be outside circumstances whic",
        total_files = 1,
        total_size = 0,
    )
}

@Preview
@Composable
fun ActionMenuItemPreview() {
    ActionMenuItem(
        title = "Cache",
        onClick = {},
        modifier = Modifier,
        value = "1080p",
        description = "more"
    )
}
