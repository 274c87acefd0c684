/*
 * Swaps the loading view for a "Recovering" progress dialog that shows count over selection size.
 * The dialog is stored in the shared reference for later updates and dismissal.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlin.jvm.internal.Ref

internal fun showRecoverDialog(
    fragment: FileRecycleBinFragment.FileRecycleListFragment,
    dialog: Ref.ObjectRef<ProgressLoadingDialog?>,
    successCount: Ref.IntRef,
    chooseItems: ArrayList<String>
) {
    fragment.hideLoadingView()
    // Without a context no dialog is built, and later updates and dismissals do nothing.
    dialog.element = fragment.context?.let {
        ProgressLoadingDialog(
            it,
            "Recovering",
            "${successCount.element}/${chooseItems.size}"
        )
    }
    dialog.element?.show()
}
