/*
 * Dismisses the given share dialog when a file move succeeds.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import com.soltetec.diskpanda.view.activity.MoveFileActivity

class MoveFileSuccessListener(private val dialog: ShareFileListDialog) :
    MoveFileActivity.OnMoveFileListener {
    override fun onMoveFileSuccess(data: Bundle?) {

        // Unlike plain dismiss, this does not throw if the dialog's state is already saved.
        dialog.dismissAllowingStateLoss()
    }
}
