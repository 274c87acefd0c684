/*
 * Passes download-service requests straight to a FileDownloadServiceLauncherHostPort, leaving
 * every argument as given. It holds no state, and none of its methods suspend, so they can be
 * called outside a coroutine.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.ArrayList
import javax.inject.Inject

class FileDownloadServiceLauncherPortImpl @Inject constructor(
    private val downloadServiceLauncherHostPort: FileDownloadServiceLauncherHostPort
) : FileDownloadServiceLauncherPort {
    override fun cancelDownload(
        context: android.content.Context,
        fid: String,
        url: String?,
        localPath: String?,
        fileName: String?
    ) {
        // url, localPath and fileName may be null and are passed on as null. Only fid is non-null
        // in the signature.
        downloadServiceLauncherHostPort.cancelDownload(
            context = context,
            fid = fid,
            url = url,
            localPath = localPath,
            fileName = fileName
        )
    }

    override fun startDownloads(
        context: android.content.Context,
        list: ArrayList<DownloadUrl>,
        immediately: Boolean
    ) {
        // The caller's ArrayList is handed over as the same object, together with the immediately
        // flag.
        downloadServiceLauncherHostPort.startDownloads(context, list, immediately)
    }

    override fun startSubtitleDownload(context: android.content.Context, fileModel: FilePreviewModel) {
        downloadServiceLauncherHostPort.startSubtitleDownload(context, fileModel)
    }
}
