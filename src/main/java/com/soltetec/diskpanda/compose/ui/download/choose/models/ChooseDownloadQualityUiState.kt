/*
 * Immutable UI state that carries only a filename.
 */
package com.soltetec.diskpanda.compose.ui.download.choose.models

data class ChooseDownloadQualityUiState(
    val filename: String
)
