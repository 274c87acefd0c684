/*
 * Sets the stored cover value to 0 for every file in the set, then dismisses the upload dialog,
 * refreshes the file list and starts the next task.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.model.UploadWaitingFile

import java.util.TreeSet

internal fun updateCoversAndRefresh(
    uriSet: TreeSet<UploadWaitingFile>,
    uploadCoordinator: UploadCoordinator
) {
    uriSet.forEach { fileToSet ->
        uploadCoordinator.uploadFileRepository.updateCover(
            fileToSet.uri.toString(),
            fileToSet.parentId,
            0
        )
    }
    uploadCoordinator.dismissUploadDialog()
    FileListRefreshState.triggerRefresh()
    uploadCoordinator.startNextTask()
}
