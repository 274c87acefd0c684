/*
 * Host hook that opens a reader; the local download path and file name default to empty strings
 * and may be omitted.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel

interface MetadataDetailPaneReaderHostPort {
    fun openReader(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        bookName: String?,
        txtFile: Boolean,
        localDownloadPath: String = "",
        localDownloadFileName: String = ""
    )
}
