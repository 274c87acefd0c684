/*
 * Opens a file from the hidden files screen. It chooses between the single-image viewer and the
 * general file opener based on the file name. Both routes pass the model's hide_share_fid and
 * hide_from_uid along with the file.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.activity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileOpenPort
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class AccountHideFileOpenPortImpl @Inject constructor(
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort,
    private val fileOpenPort: FileOpenPort
) : AccountHideFileOpenPort {
    /**
     * Takes Any and returns quietly when the object is not a FilePreviewModel or the context
     * yields no activity, so a wrong call opens nothing instead of throwing.
     */
    override fun openHideFile(context: Context, file: Any) {
        val model = file as? FilePreviewModel ?: return
        val activity = context.activity ?: return
        if (model.file_name.isPicFile()) {
            filePreviewRouterHostPort.openSingleImg(activity, model, model.hide_share_fid, model.hide_from_uid)
        } else {
            // The general opener gets empty strings in place of absent hide ids, plus is_shared
            // and the activity's fragment manager; the image route passes the ids as they are.
            fileOpenPort.singleOpenFile(
                FileOpenParams(
                    activity,
                    model.toFileOpenPayload(),
                    model.hide_share_fid.orEmpty(),
                    model.hide_from_uid.orEmpty(),
                    model.is_shared,
                    fragmentManager = activity.supportFragmentManager
                )
            )
        }
    }
}
