/*
 * Drives downloads for more actions. It starts a batch of resolved URLs, fetches subtitles for one
 * file, or cancels one download by fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileMoreActionDownloadCoordinatorPort {
    /**
     * url, localPath and fileName may be null.
     */
    fun cancelDownload(context: Context, fid: String, url: String?, localPath: String?, fileName: String?)
    fun startDownloads(context: Context, list: ArrayList<DownloadUrl>)
    fun startSubtitleDownload(context: Context, fileModel: FilePreviewModel)
}
