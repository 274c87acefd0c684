/*
 * Store-level contract for the same four actions; each method takes the file as a JSON string
 * rather than a typed item, so callers serialize first.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineMoreActionStore {
    fun buildState(offlineFileJson: String): OfflineMoreActionUiState
    fun share(offlineFileJson: String)
    suspend fun exportToUri(
        offlineFileJson: String,
        uri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    )

    fun removeFile(
        offlineFileJson: String,
        onLoadingChanged: (Boolean) -> Unit,
        onDeleted: () -> Unit,
        onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
    )
}
