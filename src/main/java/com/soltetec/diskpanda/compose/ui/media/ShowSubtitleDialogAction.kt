/*
 * Opens the subtitle download dialog for a row's fid and the current user's oriUid, using the
 * fragment manager of the activity found from the context.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.dialog.DownloadSubtitleDialog

class ShowSubtitleDialogAction(private val context: Context, private val item: OfflineFileUiItem): Function0<Unit> {
    override fun invoke() {
        // If no activity can be found from the context, no dialog is shown.
        context.getActivity()?.let { activity ->
            DownloadSubtitleDialog.newInstance(item.fid, UserDataHelper.getInstance().oriUid).show(
                activity.supportFragmentManager, "DownloadSubtitleDialog"
            )
        }
    }
}
