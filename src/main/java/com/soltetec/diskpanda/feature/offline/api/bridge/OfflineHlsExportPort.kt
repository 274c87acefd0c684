/*
 * Exports the HLS content for a fid into a tree URI, reporting progress and errors through
 * callbacks and returning a Boolean result.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface OfflineHlsExportPort {
    suspend fun exportHlsIfPresent(
        fid: String,
        treeUri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ): Boolean
}
