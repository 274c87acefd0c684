/*
 * Shows ShareRulesScreen in the IDE preview with a fixed rules state and no-op callbacks, so the
 * layout can be checked without running any logic.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ShareRulesPreview() {
    // The flags mix true and false, so both toggle appearances show in one preview.
    ShareRulesScreen(
        state = ShareRulesUiState(
            title = "Rules",
            allowCopy = true,
            allowDelete = false,
            allowDownload = true,
            allowComment = false,
            hideLocation = true,
        ),
        onAllowCopy = {},
        onAllowDelete = {},
        onAllowDownload = {},
        onAllowComment = {},
        onHideLocation = {},
        onSaveClick = {},
        onBackClick = {},
    )
}
