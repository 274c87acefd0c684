/*
 * A host contract that starts an upload from a Uri, with a nullable parentId and a shareUid.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import android.content.Context
import android.net.Uri

interface ExternalImportUploadHostPort {
    fun startUpload(context: Context, uri: Uri, parentId: String?, shareUid: String)
}
