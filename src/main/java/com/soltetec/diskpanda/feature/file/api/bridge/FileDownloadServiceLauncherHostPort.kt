/*
 * Host-side launcher contract: it starts a DownloadUrl batch, starts a subtitle download for a
 * preview model, or cancels by fid with an optional url, local path and name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileDownloadServiceLauncherHostPort {
    fun startDownloads(
        context: Context,
        list: ArrayList<DownloadUrl>,
        immediately: Boolean = false
    )

    fun startSubtitleDownload(context: Context, fileModel: FilePreviewModel)

    fun cancelDownload(
        context: Context,
        fid: String,
        url: String?,
        localPath: String?,
        fileName: String?
    )
}
