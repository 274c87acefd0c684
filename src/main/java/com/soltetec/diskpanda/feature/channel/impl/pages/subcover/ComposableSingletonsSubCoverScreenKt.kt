/*
 * Preview that renders SubCoverScreen with two preset cover paths and no-op callbacks, so the
 * layout can be checked without real data.
 */
@file:JvmName("ComposableSingletonsSubCoverScreenKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun subCoverPreview() {
    val uiState = SubCoverUiState(
        presetCovers = listOf("/cache/cover1.jpg", "/cache/cover2.jpg")
    )
    SubCoverScreen(
        uiState,
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
