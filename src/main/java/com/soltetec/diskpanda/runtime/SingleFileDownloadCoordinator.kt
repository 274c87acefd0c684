/*
 * Passes download requests from the file feature to the download orchestration port, turning null
 * shareFid and fromUid into empty strings. Batch starts run on the main dispatcher and are capped
 * at 1000 URLs, with a toast shown instead above that. startDownloadWithPermissionCheck prepares
 * one URL on the IO dispatcher inside the caller's lifecycle scope. It shows a loading view while
 * preparing, then hands the result to the listener or toasts the failure.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OnPreparedDownloadUrlsListener
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SingleFileDownloadCoordinator @Inject constructor(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
) {
    suspend fun downloadVideoAutoSelectQuality(
        file: com.soltetec.diskpanda.model.FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
    ) {
        fileDownloadOrchestrationPort.downloadVideoAutoSelectQuality(file, shareFid.orEmpty(), fromUid.orEmpty())
    }

    suspend fun startBatchDownload(context: Context, urls: ArrayList<DownloadUrl>) {
        withContext(Dispatchers.Main) {
            // Exactly 1000 URLs still start. With 1001 or more, nothing starts and only the toast
            // is shown.
            if (urls.size <= 1000) {
                fileDownloadOrchestrationPort.startDownloadsWithOfflineRegistration(
                    context = context,
                    urls = urls,
                )
            } else {
                toastPlatformPort.showShort("Can't download more than 1000 files at the same time")
            }
        }
    }

    suspend fun startDownload(
        context: Context,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String,
        fileName: String,
    ) {
        // forceDownload is fixed to true here, unlike startDownloadFromPreparedUrls, where the
        // caller may pass false.
        fileDownloadOrchestrationPort.startSingleFileDownload(
            context = context,
            fid = fid,
            shareFid = shareFid.orEmpty(),
            fromUid = fromUid.orEmpty(),
            isDir = isDir,
            path = path,
            fileName = fileName,
            forceDownload = true,
        )
    }

    fun startDownloadFromPreparedUrls(
        context: Context,
        urls: ArrayList<DownloadUrl>,
        forceDownload: Boolean = true,
    ) {
        fileDownloadOrchestrationPort.startPreparedDownloads(context, urls, forceDownload)
    }

    fun startDownloadWithPermissionCheck(
        context: Context?,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        listener: OnPreparedDownloadUrlsListener,
    ) {
        // The work is launched and not awaited, so this returns at once, and the coroutine is
        // cancelled along with the owner's lifecycle scope.
        lifecycleOwner.lifecycleScope.launch {
            loadView.showLoadingView()
            try {
                val downloadUrl = withContext(Dispatchers.IO) {
                    fileDownloadOrchestrationPort.prepareSingleFileDownload(
                        fid = fid,
                        shareFid = shareFid.orEmpty(),
                        fromUid = fromUid.orEmpty(),
                        isDir = isDir,
                        path = path.orEmpty(),
                        fileName = fileName.orEmpty(),
                    )
                }
                loadView.hideLoadingView()
                // A null prepared URL ends quietly: the loading view is hidden and the listener is
                // not called. A non-null one is passed as a one-element list.
                downloadUrl?.let { listener.onPreparedDownloadUrls(arrayListOf(it)) }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that it is not reported as a download failure toast.
                throw error
            } catch (error: Throwable) {
                // Any other error, from preparation or from the listener, hides the loading view
                // and toasts its message, which may print as null.
                loadView.hideLoadingView()
                toastPlatformPort.showShort("Download failed:" + error.message)
            }
        }
    }
}
