package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun FileMoreActionHandlerContext.launchIo(
    onStart: () -> Unit = { loadView.showLoadingView() },
    onFinally: () -> Unit = { loadView.hideLoadingView() },
    onError: (Throwable) -> Unit,
    block: suspend () -> Unit
) {
    coroutineScope.launch {
        onStart()
        try {
            block()
        } catch (error: Throwable) {
            // Catching Throwable also swallows CancellationException, so a cancelled scope still
            // reaches onError and onFinally runs.
            onError(error)
        } finally {
            onFinally()
        }
    }
}

internal fun FileMoreActionHandlerContext.launchMutation(
    errorToast: (Throwable) -> String,
    onSuccess: suspend () -> Unit,
    block: suspend () -> Unit
) {
    coroutineScope.launch {
        loadView.showLoadingView()
        try {
            // Only block is moved to the IO dispatcher; onSuccess and the toast run back on the
            // scope's own dispatcher, so they may touch views.
            withContext(Dispatchers.IO) {
                block()
            }
            onSuccess()
        } catch (error: Throwable) {
            platformPort.showShortToast(errorToast(error))
        } finally {
            loadView.hideLoadingView()
        }
    }
}
