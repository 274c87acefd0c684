/*
 * Logs the local path and URL path of a download, then passes every argument to fileDownload, with
 * path moved after isDir to match that method's parameter order.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import android.content.Context
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.model.DownloadUrl

internal suspend fun FileDownloadOrchestrationEngine.fileDownloadWithLoadingBlock(
    path: String?,
    url: DownloadUrl,
    tid: String,
    shareFid: String,
    fromUid: String,
    isDir: Int,
    fileName: String?,
    context: Context,
) {
    LogUtils.logD("fileDownload", "filePath:$path  urlPath:${url.path}")
    fileDownload(url, tid, shareFid, fromUid, isDir, path, fileName, context)
}
