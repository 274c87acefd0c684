/*
 * State for the more-action UI: an ordered list of action groups.
 */
package com.soltetec.diskpanda.compose.ui.file

data class FileMoreActionUiState(
    val actions: List<FileMoreActionGroup>
)
