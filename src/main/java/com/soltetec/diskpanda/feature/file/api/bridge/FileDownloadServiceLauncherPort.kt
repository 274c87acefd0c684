/*
 * Launcher contract with the same three signatures as the host port: a batch start where
 * immediately defaults to false, a subtitle start, and a cancel where only fid is required.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileDownloadServiceLauncherPort {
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
