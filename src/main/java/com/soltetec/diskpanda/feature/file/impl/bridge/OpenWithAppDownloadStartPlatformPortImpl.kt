/*
 * Adapts the open-with-app download start to the general orchestration port, passing context, ids,
 * path and file name through unchanged and fixing the two extra parameters at 0 and true.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadStartPlatformPort
import javax.inject.Inject

class OpenWithAppDownloadStartPlatformPortImpl @Inject constructor(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
) : OpenWithAppDownloadStartPlatformPort {
    override suspend fun startSingleFileDownload(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        path: String,
        fileName: String,
    ) {
        // Suspends until this call returns, and any exception it throws reaches the caller.
        fileDownloadOrchestrationPort.startSingleFileDownload(
            context,
            fid,
            shareFid,
            fromUid,
            0,
            path,
            fileName,
            true,
        )
    }
}
