/*
 * After two seconds, shows the recovery progress dialog on the main thread unless every selected
 * file is already counted, so quick recoveries show only the loading view.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun watchRecovery(
    successCount: Ref.IntRef,
    chooseItems: ArrayList<String>,
    fragment: FileRecycleBinFragment.FileRecycleListFragment,
    dialog: Ref.ObjectRef<ProgressLoadingDialog?>
) {
    delay(2000)
    // For example, with 3 of 5 files recovered, the dialog opens reading "3/5".
    if (successCount.element < chooseItems.size) {
        withContext(Dispatchers.Main) {
            showRecoverDialog(fragment, dialog, successCount, chooseItems)
        }
    }
}
