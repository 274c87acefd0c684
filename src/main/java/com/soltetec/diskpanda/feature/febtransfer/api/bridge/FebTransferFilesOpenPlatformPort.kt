/*
 * Opens one file for preview together with a list of its sibling files, all passed as
 * FilePreviewBridgeDto.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

interface FebTransferFilesOpenPlatformPort {
    fun openFile(
        context: Context,
        file: FilePreviewBridgeDto,
        siblingFiles: List<FilePreviewBridgeDto>,
    )
}
