/*
 * Merges download status into the given preview models and returns no new list.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileDownloadStatusMergePort {
    fun mergeDownloadStatus(files: List<FilePreviewModel>)
}
