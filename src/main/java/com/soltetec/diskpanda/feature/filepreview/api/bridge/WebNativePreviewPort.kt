/*
 * Contract for the preview code to turn an entry into a download URL, fetch it into a cache file
 * and show failure messages.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import java.io.File

/** 原生预览桥接：解析下载链接、下载到缓存与提示。 */
interface WebNativePreviewPort {
    /**
     * Both the URL and the cached file are nullable, so callers must handle a missing result.
     */
    fun resolveDownloadUrl(entry: DownloadUrlEntry): String?
    suspend fun downloadToCache(downloadUrl: String, path: String, fileName: String): File?
    fun showLoadFailedToast(message: String)
}
