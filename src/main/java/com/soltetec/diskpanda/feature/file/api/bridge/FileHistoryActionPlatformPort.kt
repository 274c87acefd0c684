/*
 * Platform-side twin of the host contract, with identical signatures for starting history
 * downloads and clearing a recovered download.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileHistoryActionPlatformPort {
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
