/*
 * Shows download failure or no-permission feedback and answers isMineFile for a file model.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileMoreActionDownloadFeedbackPort {
    fun showDownloadFailed(message: String?)
    fun showNoPermissionToDownload()
    fun isMineFile(fileModel: FilePreviewModel): Boolean
}
