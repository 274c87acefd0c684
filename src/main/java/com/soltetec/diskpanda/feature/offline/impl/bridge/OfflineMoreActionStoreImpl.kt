/*
 * Store-level entry for the offline file "more actions". Every call is forwarded unchanged to the
 * injected OfflineMoreActionHostPort along with its JSON string and callbacks, so behaviour,
 * errors and ordering rules are those of the host port. No state is held here.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionUiState
import javax.inject.Inject

internal class OfflineMoreActionStoreImpl @Inject constructor(
    private val hostPort: OfflineMoreActionHostPort,
) : OfflineMoreActionStore {
    override fun buildState(offlineFileJson: String): OfflineMoreActionUiState =
        hostPort.buildState(offlineFileJson)

    /**
     * Suspends until the host port's export finishes; progress and errors are reported only
     * through the callbacks.
     */
    override suspend fun exportToUri(
        offlineFileJson: String,
        uri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ) {
        hostPort.exportToUri(
            offlineFileJson = offlineFileJson,
            uri = uri,
            onProgress = onProgress,
            onError = onError,
        )
    }

    /**
     * Loading, deletion and confirmation are all signalled through the callbacks the host port
     * invokes; nothing is returned.
     */
    override fun removeFile(
        offlineFileJson: String,
        onLoadingChanged: (Boolean) -> Unit,
        onDeleted: () -> Unit,
        onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
    ) {
        hostPort.removeFile(
            offlineFileJson = offlineFileJson,
            onLoadingChanged = onLoadingChanged,
            onDeleted = onDeleted,
            onDeleteConfirm = onDeleteConfirm,
        )
    }

    override fun share(offlineFileJson: String) {
        hostPort.share(offlineFileJson)
    }
}
