/*
 * Fetches file and parent info, then calls downloadFile on the main dispatcher.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextFileBrowserFragment.loadAndDownload(previewModel: FilePreviewModel) {
    // A null fid is passed as an empty string.
    val info = fileCommonDataSource.getFileAndParentInfo(previewModel.fid.orEmpty())
    withContext(Dispatchers.Main) {
        downloadFile(info, previewModel)
    }
}
