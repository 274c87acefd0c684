/*
 * APK preview contract: resolve a DownloadUrlEntry to a URL, suspend while downloading it to a
 * cached File with current and total progress callbacks, open it, or toast a failure.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import java.io.File

interface ApkNativePreviewPort {
    fun resolveDownloadUrl(entry: DownloadUrlEntry): String

    suspend fun downloadToCache(
        downloadUrl: String,
        path: String,
        fileName: String,
        onProgress: (current: Long, total: Long) -> Unit
    ): File

    fun openApk(context: Context, file: File)

    fun showOpenFailedToast(message: String)
}
