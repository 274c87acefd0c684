/*
 * Bundles what a file "more actions" handler needs into one value: the coroutine scope, UI hosts,
 * the file model, share identifiers, the loading view, the platform port and callbacks. Two
 * launchers run suspend work in that scope with the loading view shown for its duration. launchIo
 * leaves error handling and the start and finish hooks to the caller. launchMutation runs its work
 * on the IO dispatcher and reports failures as a short toast. Both rethrow cancellation so the
 * scope can still cancel them.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class FileMoreActionHandlerContext(
    val coroutineScope: CoroutineScope,
    val context: Context,
    val fragmentManager: FragmentManager,
    val navigator: Navigator?,
    val fileModel: FilePreviewModel,
    val shareFid: String,
    val fromUid: String,
    val isShare: Int,
    val parentReadOnly: Int,
    /** 自己的文件：需要原父目录 id（显示「所在文件夹」） */
    val showInFolderParentId: String = "0",
    /** 分享文件：所在分享分组的 shareFid */
    val showInFolderShareFid: String = "",
    /** 分享文件：所在分组的 fromUid */
    val showInFolderFromUid: String = "",
    val lifecycleOwner: LifecycleOwner,
    val loadView: LoadView,
    val onDismiss: () -> Unit,
    val platformPort: FileMoreActionPlatformPort,
    val onShowShareInnerOverlay: ((Any) -> Unit)? = null,
)

/**
 * The block runs on coroutineScope's own dispatcher, because this function does not switch
 * context.
 */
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
        } catch (error: CancellationException) {
            // A cancelled scope skips onError; onFinally still runs.
            throw error
        } catch (error: Throwable) {
            // Any other Throwable, including an Error, goes to onError and is not rethrown.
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
            withContext(Dispatchers.IO) {
                block()
            }
            // This runs after withContext returns, back on the scope's dispatcher. If it throws,
            // the failure is also toasted.
            onSuccess()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            platformPort.showShortToast(errorToast(error))
        } finally {
            // This runs on success, failure and cancellation alike, so the loading view is always
            // hidden.
            loadView.hideLoadingView()
        }
    }
}
