/*
 * Forwards each history action call unchanged, argument for argument, to the injected
 * FileHistoryActionPlatformPort, so callers of the host port never depend on the platform side
 * directly. It holds no state of its own; ordering, threading and failure handling are whatever
 * the platform port does.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDownloadRequest
import javax.inject.Inject

class FileHistoryActionHostPortImpl @Inject constructor(
    private val fileHistoryActionPlatformPort: FileHistoryActionPlatformPort
) : FileHistoryActionHostPort {

    override fun clearRecoveredDownload(
        fid: String,
        filePath: String,
        fileName: String
    ) {
        fileHistoryActionPlatformPort.clearRecoveredDownload(
            fid = fid,
            filePath = filePath,
            fileName = fileName
        )
    }

    /**
     * The request list is passed through as is, so an empty list is left for the platform side to
     * handle.
     */
    override fun startHistoryDownload(
        urls: List<FileHistoryDownloadRequest>,
        fid: String,
        fileName: String,
        shareFid: String,
        fromUid: String
    ) {
        fileHistoryActionPlatformPort.startHistoryDownload(
            urls = urls,
            fid = fid,
            fileName = fileName,
            shareFid = shareFid,
            fromUid = fromUid
        )
    }
}
