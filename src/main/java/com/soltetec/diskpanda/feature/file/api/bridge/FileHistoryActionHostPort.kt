/*
 * Host-side contract for history actions: starting downloads from a list of history requests, and
 * clearing a recovered download by fid, path and name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileHistoryActionHostPort {
    fun startHistoryDownload(
        urls: List<FileHistoryDownloadRequest>,
        fid: String,
        fileName: String,
        shareFid: String,
        fromUid: String
    )

    fun clearRecoveredDownload(
        fid: String,
        filePath: String,
        fileName: String
    )
}
