package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.compose.runtime.Composable

/**
 * Supplies the overlay content of the download-rule hint entry.
 */
interface DownloadRuleHintOverlayPort {
    val overlayContent: @Composable (DownloadRuleHintUiState, (Boolean) -> Unit, (Boolean) -> Unit) -> Unit
}
