/*
 * Forwards download requests from a file selection to the download orchestration port. A video
 * download passes the file, share fid and from uid straight through. A batch download starts only
 * when it holds at most 1000 URLs; a larger batch shows a short toast instead and nothing is
 * queued. The size check and whichever call follows both run on the main dispatcher.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FileSelectActionDownloadPlatformPortImpl @Inject constructor(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
) : FileSelectActionDownloadPlatformPort {

    override suspend fun downloadVideoAutoSelectQuality(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    ) {
        fileDownloadOrchestrationPort.downloadVideoAutoSelectQuality(
            filePreviewModel = file,
            shareFid = shareFid.orEmpty(),
            fromUid = fromUid.orEmpty(),
        )
    }

    override suspend fun startBatchDownload(
        context: Context,
        urls: ArrayList<DownloadUrl>,
    ) {
        // The orchestration call and the toast both run on Dispatchers.Main, whatever dispatcher
        // the caller is on.
        withContext(Dispatchers.Main) {
            // The limit is inclusive: 1000 URLs still start the downloads, while 1001 gets the
            // toast.
            if (urls.size <= 1000) {
                fileDownloadOrchestrationPort.startDownloadsWithOfflineRegistration(context, urls)
            } else {
                toastPlatformPort.showShort("Can't download more than 1000 files at the same time")
            }
        }
    }
}
