/*
 * Declares a host call that starts an upload of a Uri with parent and share identifiers.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.net.Uri

interface PdfEditorUploadHostPort {
    fun startReplaceUpload(
        context: Context,
        uri: Uri,
        parentId: String,
        parentPath: String,
        shareFid: String,
        shareUid: String,
    )
}
