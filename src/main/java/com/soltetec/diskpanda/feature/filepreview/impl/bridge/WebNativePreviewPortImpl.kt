/*
 * Supports the web preview with native helpers: it turns a download entry into a URL, shows a
 * failure toast, and downloads a file into the app's download cache. The download suspends the
 * caller until DownloadTaskListener resumes it, and DownloadCancelHandler cancels the task if the
 * caller is cancelled.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.Toast
import com.liulishuo.okdownload.DownloadTask
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.filepreview.api.bridge.WebNativePreviewPort
import com.soltetec.diskpanda.model.toDownloadUrl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Web 端原生预览：
 * 实现 downloadToCache（OkDownload/suspendCancellableCoroutine）、resolveDownloadUrl、showLoadFailedToast（Toast）。
 */
class WebNativePreviewPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStoragePaths: AppStoragePaths,
) : WebNativePreviewPort {

    override fun resolveDownloadUrl(entry: DownloadUrlEntry): String? {
        val downUrl = entry.toDownloadUrl()
        // A null conversion or a missing URL becomes an empty string, so these cases and blank
        // URLs all return null.
        var downloadUrl = downUrl?.download_url ?: ""
        if (downloadUrl.isBlank()) return null
        return downloadUrl
    }

    override fun showLoadFailedToast(message: String) {
        Toast.makeText(context, "Load failed:$message", Toast.LENGTH_SHORT).show()
    }

    /**
     * The target folder is downloadCacheDir plus path with every dot removed, so "a.b" becomes
     * "ab". An already completed file is passed through without downloading again, and progress
     * callbacks are throttled to 500 ms.
     */
    override suspend fun downloadToCache(
        downloadUrl: String,
        path: String,
        fileName: String,
    ): File = suspendCancellableCoroutine { cont ->
        val downloadTask = DownloadTask.Builder(
            downloadUrl,
            appStoragePaths.downloadCacheDir() + "/" + path.replace(".", "", false),
            fileName,
        )
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()
        downloadTask.enqueue(DownloadTaskListener(cont))
        // If the coroutine is cancelled, this handler cancels the task and cleans up any
        // unfinished output.
        cont.invokeOnCancellation(DownloadCancelHandler(downloadTask))
    }
}
