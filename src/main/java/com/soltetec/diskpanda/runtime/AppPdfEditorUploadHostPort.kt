/*
 * Starts a replacing upload of an edited PDF through UploadService, passing the Uri, the parent
 * folder id and path, and the share ids from the caller. The last two arguments are fixed as an
 * empty string and true on every call.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfEditorUploadHostPort
import com.soltetec.diskpanda.service.UploadService
import javax.inject.Inject

class AppPdfEditorUploadHostPort @Inject constructor() : PdfEditorUploadHostPort {

    override fun startReplaceUpload(
        context: Context,
        uri: Uri,
        parentId: String,
        parentPath: String,
        shareFid: String,
        shareUid: String,
    ) {
        UploadService.start(
            context,
            uri,
            parentId,
            parentPath,
            shareFid,
            shareUid,
            "",
            true,
        )
    }
}
