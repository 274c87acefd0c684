/*
 * Runs a download block on the IO dispatcher behind a loading view. Any failure except
 * cancellation is reported through downloadFeedbackPort, and the view is hidden on every outcome.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.soltetec.diskpanda.core.ui.LoadView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileDownloadOrchestrationEngine.runDownloadWithLoadingBlock(
    loadView: LoadView,
    block: suspend () -> Unit,
) {
    loadView.showLoadingView()
    try {
        withContext(Dispatchers.IO) {
            block()
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the caller's coroutine stops instead of showing a failure
        // message.
        if (e is CancellationException) throw e
        downloadFeedbackPort.showDownloadFailed(e.message)
    } finally {
        loadView.hideLoadingView()
    }
}
