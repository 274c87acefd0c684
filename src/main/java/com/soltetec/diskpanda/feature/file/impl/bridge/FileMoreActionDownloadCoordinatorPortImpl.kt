/*
 * Forwards download start, cancel and subtitle-download requests from the file more-action menu
 * unchanged to the injected FileDownloadServiceLauncherPort, adding no checks or state of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileMoreActionDownloadCoordinatorPortImpl @Inject constructor(
    private val downloadServiceLauncherPort: FileDownloadServiceLauncherPort,
) : FileMoreActionDownloadCoordinatorPort {
    override fun startDownloads(context: Context, list: ArrayList<DownloadUrl>) {
        downloadServiceLauncherPort.startDownloads(context, list)
    }

    /**
     * The nullable url, localPath and fileName are passed through untouched, so any handling of
     * missing values is left to the launcher port.
     */
    override fun cancelDownload(
        context: Context,
        fid: String,
        url: String?,
        localPath: String?,
        fileName: String?,
    ) {
        downloadServiceLauncherPort.cancelDownload(context, fid, url, localPath, fileName)
    }

    override fun startSubtitleDownload(context: Context, fileModel: FilePreviewModel) {
        downloadServiceLauncherPort.startSubtitleDownload(context, fileModel)
    }
}
