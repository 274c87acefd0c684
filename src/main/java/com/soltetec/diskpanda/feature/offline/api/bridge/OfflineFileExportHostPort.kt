/*
 * Declares one suspend export of a local offline file, which takes a nullable tree URI and reports
 * progress snapshots and error text through callbacks.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineFileExportHostPort {
    suspend fun exportOfflineFile(
        localPath: String,
        fileName: String,
        treeUri: String?,
        fid: String,
        isHls: Boolean,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    )
}
