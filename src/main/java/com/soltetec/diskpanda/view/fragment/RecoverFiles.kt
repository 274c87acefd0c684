/*
 * Recovers the selected files concurrently and waits for all of them, then ends edit mode and
 * refreshes the list. A watcher coroutine may show a progress dialog after a delay, while one IO
 * coroutine per fid calls recoverFile. All of them share the counter and dialog reference created
 * here.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.recoverFiles(
    fragment: FileRecycleBinFragment.FileRecycleListFragment,
    chooseItems: ArrayList<String>
) {
    val list = ArrayList<Deferred<Unit>>()
    // These are mutable boxes, so the watcher, every recoverFile call and the completion handler
    // see the same count and dialog.
    val successCount = Ref.IntRef()
    val dialog = Ref.ObjectRef<ProgressLoadingDialog?>()
    fragment.showLoadingView()
    val delayDeferred = async {
        watchRecovery(
            successCount,
            chooseItems,
            fragment,
            dialog
        )
    }
    list.add(delayDeferred)
    chooseItems.forEach { fid ->
        list.add(
            async(Dispatchers.IO) {
                recoverFile(
                    fid,
                    successCount,
                    chooseItems, delayDeferred, dialog
                )
            }
        )
    }

    // If recoverFile cancels the watcher, onRecoverComplete runs the wrap-up at once.
    delayDeferred.invokeOnCompletion { e ->
        onRecoverComplete(
            delayDeferred,
            fragment,
            dialog,
            e
        )
    }
    // Waits for the watcher and every file request, in list order.
    list.forEach {
        it.await()
    }
    fragment.hideLoadingView()
    dialog.element?.dismiss()
    fragment.setEditMode(false)
    ToastUtils.showShort("Recovered")
    fragment.startRefresh()
}
