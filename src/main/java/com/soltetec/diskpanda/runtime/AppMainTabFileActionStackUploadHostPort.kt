/*
 * Starts uploads for the file-action stack by handing the chosen URIs to UploadService. Both
 * methods copy the lists into ArrayLists before the call.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.service.UploadService
import javax.inject.Inject

class AppMainTabFileActionStackUploadHostPort @Inject constructor() : MainTabFileActionStackUploadHostPort {
    override fun startUpload(
        context: Context,
        uris: List<Uri>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        // A blank parentId or parentPath, such as "" or " ", becomes null. fid and fromUid are
        // passed through even when blank.
        UploadService.start(
            context,
            uris = ArrayList(uris),
            parentId = parentId.takeIf { it.isNotBlank() },
            parentPath = parentPath.takeIf { it.isNotBlank() },
            fid = fid,
            shareUid = fromUid,
        )
    }

    /**
     * relativePaths goes to the service as a list separate from uris. Their lengths are not
     * compared here.
     */
    override fun startUploadWithRelativePaths(
        context: Context,
        uris: List<Uri>,
        relativePaths: List<String>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        UploadService.start(
            context,
            uris = ArrayList(uris),
            paths = ArrayList(relativePaths),
            parentId = parentId.takeIf { it.isNotBlank() },
            parentPath = parentPath.takeIf { it.isNotBlank() },
            fid = fid,
            shareUid = fromUid,
        )
    }
}
