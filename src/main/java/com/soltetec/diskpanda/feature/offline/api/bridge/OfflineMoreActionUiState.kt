/*
 * UI state for one offline file's actions; a null exportProgress or deleteConfirmation means no
 * export or pending confirmation, which is the default.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineMoreActionUiState(
    val fileName: String = "",
    val info: String = "",
    val isVideo: Boolean = false,
    val canShare: Boolean = false,
    val downloading: Boolean = false,
    val loading: Boolean = false,
    val exportProgress: OfflineExportProgress? = null,
    val deleteConfirmation: OfflineDeleteConfirmationState? = null,
    val thumbUrl: String = "",
    val placeholderRes: Int = 0,
)
