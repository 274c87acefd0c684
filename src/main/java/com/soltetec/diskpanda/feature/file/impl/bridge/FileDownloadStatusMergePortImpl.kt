/*
 * Copies download status and local path from stored download records onto file preview models,
 * updating the models in place through the lookup port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileDownloadStatusMergePortImpl @Inject constructor(
    private val fileDownloadStatusLookupPort: FileDownloadStatusLookupPort
) : FileDownloadStatusMergePort {
    override fun mergeDownloadStatus(files: List<FilePreviewModel>) {
        // A null fid or fid_org becomes an empty string before the lookup. With the lookup
        // implementation above, each model triggers its own scan of all download files.
        files.forEach { model ->
            val snapshot = fileDownloadStatusLookupPort.findSnapshot(
                fid = model.fid.orEmpty(),
                fidOrg = model.fid_org.orEmpty()
            ) ?: return@forEach
            model.downloadStatus = snapshot.status
            model.localPath = snapshot.localPath
        }
    }
}
