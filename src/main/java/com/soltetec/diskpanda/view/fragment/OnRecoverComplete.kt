/*
 * Ends a batch recovery when the delayed-dialog watcher completes. The work is done only if the
 * watcher was cancelled, which recoverFile does once every selected file is recovered.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal fun onRecoverComplete(
    deferred: Deferred<Unit>,
    fragment: FileRecycleBinFragment.FileRecycleListFragment,
    dialog: Ref.ObjectRef<ProgressLoadingDialog?>,
    e: Throwable?
) {
    // A watcher that finished its delay normally was not cancelled, so nothing happens here.
    if (deferred.isCancelled) {
        fragment.hideLoadingView()
        dialog.element?.dismiss()
        fragment.setEditMode(false)
        ToastUtils.showShort("Recovered")
        fragment.startRefresh()
    }
}
