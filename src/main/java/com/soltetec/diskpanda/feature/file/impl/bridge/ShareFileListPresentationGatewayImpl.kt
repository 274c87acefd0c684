/*
 * Implements ShareFileListPresentationGateway by handing the preview list to
 * FilePreviewFormatPort.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListPresentationGateway
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * [ShareFileListPresentationGateway] 实现。
 */
class ShareFileListPresentationGatewayImpl @Inject constructor(
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : ShareFileListPresentationGateway {

    /**
     * Returns nothing, so callers get only whatever format does with the list they pass in.
     */
    override fun formatFilePreviewModels(files: List<FilePreviewModel>) {
        filePreviewFormatPort.format(files)
    }
}
