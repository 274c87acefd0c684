/*
 * Opens the reader for a file preview from the metadata detail pane by calling the
 * openReaderForFilePreview extension on the given Context.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.platform.openReaderForFilePreview
import javax.inject.Inject

class AppMetadataDetailPaneReaderHostPort @Inject constructor() : MetadataDetailPaneReaderHostPort {
    override fun openReader(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        bookName: String?,
        txtFile: Boolean,
        localDownloadPath: String,
        localDownloadFileName: String,
    ) {
        // The first five arguments are positional and must match the extension's parameter order.
        // The two download-location values are passed by name.
        context.openReaderForFilePreview(
            filePreviewModel,
            shareFid,
            fromUid,
            bookName,
            txtFile,
            localDownloadPath = localDownloadPath,
            localDownloadFileName = localDownloadFileName,
        )
    }
}
