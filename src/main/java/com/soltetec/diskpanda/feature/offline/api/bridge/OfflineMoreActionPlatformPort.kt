/*
 * Platform-side contract whose four methods match the host and store ports signature for
 * signature, so calls can be forwarded between these layers without adapting arguments.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineMoreActionPlatformPort {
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
