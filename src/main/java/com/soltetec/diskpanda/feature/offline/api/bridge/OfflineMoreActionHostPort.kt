/*
 * Host-side contract for actions on one offline file identified by its JSON string, with method
 * signatures identical to the platform and store ports.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineMoreActionHostPort {
    fun buildState(offlineFileJson: String): OfflineMoreActionUiState
    fun share(offlineFileJson: String)
    /**
     * As in the platform and store ports, progress arrives as an OfflineExportProgress.
     */
    suspend fun exportToUri(
        offlineFileJson: String,
        uri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    )

    /**
     * Not suspending, so loading changes, completion and a confirmation request carrying a string
     * list and a callback come back only through these lambdas.
     */
    fun removeFile(
        offlineFileJson: String,
        onLoadingChanged: (Boolean) -> Unit,
        onDeleted: () -> Unit,
        onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
    )
}
