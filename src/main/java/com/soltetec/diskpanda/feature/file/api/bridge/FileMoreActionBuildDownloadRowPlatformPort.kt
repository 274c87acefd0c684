/*
 * Builds a file's download action row and reports whether copy stays enabled.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileMoreActionBuildDownloadRowPlatformPort {
    fun buildDownloadRow(fileModel: FilePreviewModel): FileMoreActionDownloadRowResult
}
