/*
 * Answers the more-action menu's ownership question and shows its download error toasts. Ownership
 * is decided by isOwnedByUser from the file's uid and from_uid and the current user's original
 * uid. The toasts use the injected application context, so showing them needs no activity.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.model.isOwnedByUser
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FileMoreActionDownloadFeedbackPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : FileMoreActionDownloadFeedbackPort {
    override fun isMineFile(fileModel: FilePreviewModel): Boolean {
        return isOwnedByUser(
            fileUid = fileModel.uid,
            fileFromUid = fileModel.from_uid,
            originalUid = currentUserUidProvider.originalUid(),
        )
    }

    override fun showNoPermissionToDownload() {
        Toast.makeText(appContext, "You have no permission to download", Toast.LENGTH_SHORT).show()
    }

    override fun showDownloadFailed(message: String?) {
        // A null message is rendered by the string template as the text null, with no space after
        // the colon.
        Toast.makeText(appContext, "Download failed:$message", Toast.LENGTH_SHORT).show()
    }
}
