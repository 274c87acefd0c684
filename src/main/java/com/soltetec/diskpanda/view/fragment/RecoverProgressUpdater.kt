/*
 * Writes the recovery progress as successes/total, for example 2/5, into the shared dialog
 * reference; a null dialog is skipped and scope is unused.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class RecoverProgressUpdater(
    private val dialog: Ref.ObjectRef<ProgressLoadingDialog>,
    private val successCount: Ref.IntRef,
    private val chooseItems: ArrayList<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dialog.element?.setDesc("${successCount.element}/${chooseItems.size}")
    }
}
