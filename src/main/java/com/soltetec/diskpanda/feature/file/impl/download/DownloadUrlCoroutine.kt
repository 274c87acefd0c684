/*
 * Fetches download URLs for one file on the IO dispatcher and passes them to the engine's batch
 * enqueue behind a loading view. If the download-rule preference is on and videos are present, the
 * enqueue waits for the rule hint's callback; otherwise it runs at once.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.ui.LoadView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun FileDownloadOrchestrationEngine.downloadUrlCoroutine(
    loadView: LoadView,
    context: Context,
    isDir: Int,
    path: String?,
    tid: String,
    shareFid: String,
    fromUid: String,
    parentId: String?,
    fileName: String?,
    lifecycleOwner: LifecycleOwner,
) {
    loadView.showLoadingView()
    try {
        val data = withContext(Dispatchers.IO) {
            fileDownloadNetworkGatewayPort.fetchDownloadUrls(listOf(tid), shareFid, fromUid)
        }
        if (downloadPreferencesRepository.showDownloadRule() && haveVideosFile(data)) {
            loadView.hideLoadingView()
            // The download continues from the rule hint's callback.
            downloadRuleHintRouterPort.show(context, {
                // A blank path falls back to the first fetched path, or null if the list is empty.
                val realPath = if (path.isNullOrBlank()) data.firstOrNull()?.path else path
                // Launched in the lifecycle scope because the callback is not suspending; this
                // coroutine runs outside the try below, so its errors are not caught there.
                lifecycleOwner.lifecycleScope.launch {
                    enqueuePreparedBatchDownload(
                        context,
                        tid,
                        shareFid,
                        fromUid,
                        isDir,
                        realPath,
                        fileName,
                        data,
                        loadView,
                    )
                }
            }, null)
        } else {
            var pathUse = OfflineDownloadPrepareUtils.resolveDownloadPath(isDir, path, data.firstOrNull()?.path)
            // A root or missing parent keeps the caller's path: parentId "0" with path "/a" uses
            // "/a" whatever was resolved.
            if (parentId == "0" || parentId.isNullOrBlank()) {
                pathUse = path
            }
            enqueuePreparedBatchDownload(
                context,
                tid,
                shareFid,
                fromUid,
                isDir,
                pathUse,
                fileName,
                data,
                loadView,
                false,
            )
        }
    } catch (throwable: Throwable) {
        // Rethrown so cancellation propagates instead of showing a failure message.
        if (throwable is CancellationException) throw throwable
        downloadFeedbackPort.showDownloadFailed(throwable.message)
    } finally {
        // Runs on every outcome, the hint branch included.
        loadView.hideLoadingView()
    }
}
