/*
 * Screen state for the offline folder view; the defaults describe an empty, idle view with no
 * directory.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineFileFolderUiState(
    val currDirName: String = "",
    val dirNameList: List<String> = emptyList(),
    val fileList: List<OfflineFileFolderItem> = emptyList(),
    val isLoading: Boolean = false
)
