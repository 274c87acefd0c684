/*
 * Forwards each OfflineMoreActionHostPort call unchanged to the injected
 * OfflineMoreActionPlatformPort, including the JSON string and every callback, so results, errors
 * and side effects all come from the platform port. The class keeps no state of its own and adds
 * no checks, so calls may come in any order and behave exactly as the platform port does.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionUiState
import javax.inject.Inject

internal class OfflineMoreActionHostPortImpl @Inject constructor(
    private val offlineMoreActionPlatformPort: OfflineMoreActionPlatformPort,
) : OfflineMoreActionHostPort {
    override fun buildState(offlineFileJson: String): OfflineMoreActionUiState =
        offlineMoreActionPlatformPort.buildState(offlineFileJson)

    /**
     * Suspends for as long as the platform export runs; progress and failures reach the caller
     * only through onProgress and onError.
     */
    override suspend fun exportToUri(
        offlineFileJson: String,
        uri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ) {
        offlineMoreActionPlatformPort.exportToUri(
            offlineFileJson = offlineFileJson,
            uri = uri,
            onProgress = onProgress,
            onError = onError,
        )
    }

    /**
     * The confirmation callback is passed through as is; the platform port decides when it is
     * called and with which file names.
     */
    override fun removeFile(
        offlineFileJson: String,
        onLoadingChanged: (Boolean) -> Unit,
        onDeleted: () -> Unit,
        onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
    ) {
        offlineMoreActionPlatformPort.removeFile(
            offlineFileJson = offlineFileJson,
            onLoadingChanged = onLoadingChanged,
            onDeleted = onDeleted,
            onDeleteConfirm = onDeleteConfirm,
        )
    }

    override fun share(offlineFileJson: String) {
        offlineMoreActionPlatformPort.share(offlineFileJson)
    }
}
